package ipc;

import android.util.SparseArray;

/** Stand-in for the cloud-messaging library's internal Messenger IPC client (not served): its open requests by id. */
public class MessengerIpcClient {
    public final SparseArray<MessengerRequest<?>> requests = new SparseArray<>();

    public void processQueue() {}
}
