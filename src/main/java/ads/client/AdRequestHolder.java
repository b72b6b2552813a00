package ads.client;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Pairs a request config with an arbitrary tag; both are fixed at construction.
 */
public final class AdRequestHolder extends AdRequestBase {
    public final AdLoadCallback request;
    public final Object tag;

    public AdRequestHolder(AdLoadCallback request, Object tag) {
        this.request = request;
        this.tag = tag;
    }
}
