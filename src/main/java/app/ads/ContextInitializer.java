/*
 * On construction, fetches a Context from the provider and, if that succeeds, sends it back
 * wrapped in a ContextAdapter through initialize.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import logging.Logger;
import nativead.ContextAdapter;

public final class ContextInitializer {
  public final IContextProvider contextProvider;

  public ContextInitializer(IContextProvider provider) {
    this.contextProvider = provider;
    Context context = null;
    try {
      context = (Context) ObjectWrapper.unwrap(contextProvider.getContextWrapper());
    } catch (RemoteException | NullPointerException e) {
      Logger.logWarning("", e);
    }

    if (context != null) {
      ContextAdapter adapter = new ContextAdapter(context);
      try {
        // The boolean result is ignored.
        contextProvider.initialize(ObjectWrapper.wrap(adapter));
      } catch (RemoteException e) {
        Logger.logWarning("", e);
      }
    }
  }
}
