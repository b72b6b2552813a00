package ads.client;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's internal request converter (not served): the request goes on unchanged. */
public class AdLoaderConfig {
    public static final AdLoaderConfig DEFAULT = new AdLoaderConfig();

    public AdRequestParcel createAdRequest(Context context, AdRequestParcel request) {return request;}
}
