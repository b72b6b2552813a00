package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for the cloud-messaging library's internal IPC request (not served): id and result task. */
public class MessengerRequest<T> {
    public final int requestId;
    public final TaskCompletionSource<T> result = new TaskCompletionSource<>();

    public MessengerRequest(int requestId) {this.requestId = requestId;}

    public void setException(Exception e) {result.setException(e);}
}
