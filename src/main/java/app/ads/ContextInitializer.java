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
    Context chainedCtx = null;
    try {
      // A failed remote call or a null context is only logged, and initialization is then skipped.
      chainedCtx = (Context) ObjectWrapper.unwrap(contextProvider.getContextWrapper());
    } catch (RemoteException | NullPointerException e) {
      Logger.logWarning("", e);
    }

    if (chainedCtx != null) {
      // The provider's own context is wrapped in an adapter and handed back to it.
      ContextAdapter chainedAdapter = new ContextAdapter(chainedCtx);
      try {
        contextProvider.initialize(ObjectWrapper.wrap(chainedAdapter));
      } catch (RemoteException e) {
        Logger.logWarning("", e);
      }
    }
  }
}
