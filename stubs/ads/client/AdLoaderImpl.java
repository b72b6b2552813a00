package ads.client;

/**
 * Stand-in for the Mobile Ads SDK's internal IAdLoader of its lite mode (not served): the type that
 * AdLoaderStub hands calls to. It lives here, not in stubs/, because it extends AdLoaderStub.
 */
public abstract class AdLoaderImpl extends AdLoaderStub {
}
