package viewbinding;

/** The name AppLocalizationActivity uses for views.ViewFinder. */
public final class ViewFinder extends views.ViewFinder {
}
