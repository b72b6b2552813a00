package ads.client;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's internal ad manager builder (not served). No remote ad module exists in this build, so it builds none. */
public class AdLoaderBuilder {
    public AdLoaderBuilder(ClientApi clientApi, Context context, AdRequestOptions options, String adUnitId, Object listener) {}

    public Object createAdManager(Context context, boolean remote) {return null;}
}
