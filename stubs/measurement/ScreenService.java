package measurement;

import android.os.RemoteException;

/** Stand-in for the measurement SDK's internal remote service (not served): the call ads/client/TaskRunnable makes. */
public interface ScreenService {
    void sendScreen(long timestamp, String name, String className, String packageName) throws RemoteException;
}
