package app.ads;

/** Stand-in for the Mobile Ads SDK's internal context-holder base (not served); base of ActivityContextHolder. */
public abstract class ContextHolderBase {
}
