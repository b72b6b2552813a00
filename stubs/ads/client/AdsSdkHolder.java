package ads.client;

/** Stand-in for the Mobile Ads SDK's internal holder of its client API (not served); no remote module is set here. */
public final class AdsSdkHolder {
    public static final AdsSdkHolder INSTANCE = new AdsSdkHolder();
    public ClientApi clientApi;
}
