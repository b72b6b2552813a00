/*
 * Holds an AdLoaderDelegate for an AdLoaderCallback; release does nothing, so the delegate stays
 * referenced.
 */
package ads.client;

import ads.loader.AdLoaderDelegate;

public final class AdLoaderCallbackAdapter extends AdLoaderCallback {
    public final AdLoaderDelegate loader;

    public AdLoaderCallbackAdapter(AdLoaderDelegate loader) {this.loader = loader;}

    @Override public final void onReleased() {}
}
