package a0;

/** The name MainActivity uses for views.ViewFinder. */
public final class ViewFinder extends views.ViewFinder {
}
