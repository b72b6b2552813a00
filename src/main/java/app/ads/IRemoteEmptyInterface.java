/*
 * Binder interface that declares no methods of its own, only those of IInterface.
 */
package app.ads;

import android.os.IInterface;

public interface IRemoteEmptyInterface extends IInterface {}
