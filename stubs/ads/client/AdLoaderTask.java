package ads.client;

/**
 * Stand-in for the Mobile Ads SDK's internal task that AdLoaderStub posts when Play services is
 * missing (not served); no ad module exists here, so it has nothing to hand on. It lives here, not
 * in stubs/, because it names AdLoaderImpl.
 */
public final class AdLoaderTask implements Runnable {
    public final AdLoaderImpl loader;
    public final int type;

    public AdLoaderTask(AdLoaderImpl loader, int type) {
        this.loader = loader;
        this.type = type;
    }

    @Override public void run() {}
}
