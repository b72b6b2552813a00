package ads.client;

import ads.request.AdRequestConfig;

/**
 * Pairs a request config with an arbitrary tag; both are fixed at construction.
 */
public final class AdRequestHolder extends AdRequestBase {
    public final AdRequestConfig request;
    public final Object tag;

    public AdRequestHolder(AdRequestConfig request, Object tag) {
        this.request = request;
        this.tag = tag;
    }
}
