/*
 * A single Runnable that does one of five jobs, chosen by the type field, with first and second
 * holding that job's two inputs. Type 0 connects a ClientManager, and type 1 times out a pending
 * messenger request. Type 2 fills an AtomicReference for a waiting thread, type 3 sends the
 * current screen to a service, and every other type runs a task continuation. Each job casts its
 * inputs, so the objects given to the constructor must match what the chosen case expects.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import measurement.AppConstants;
import measurement.AppHolder;
import measurement.AppRuntime;
import measurement.ScreenEvent;
import measurement.ScreenService;
import measurement.ScreenTracker;

import ipc.MessengerIpcClient;
import ipc.MessengerRequest;

import com.google.android.gms.tasks.Task;
import tasks.TaskContext;
import com.google.android.gms.tasks.RuntimeExecutionException;
import java.util.concurrent.Executor;
import tasks.TaskExecutors;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; 0 to 3 are fixed jobs, and any other value runs a continuation.
     */
    public final int type;
    public final Object first;

    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    final ClientManager clientManager = (ClientManager) this.first;
                    final Context context = (Context) this.second;
                    // Connecting under the manager's lock keeps it from overlapping with other
                    // holders of that lock.
                    synchronized (clientManager.lock) {
                        clientManager.connect(context);
                    }
                    return;
                }
            case 1:
                {
                    final MessengerIpcClient messengerIpcClient = (MessengerIpcClient) first;
                    final int requestId = ((MessengerRequest) second).requestId;
                    // Holding the client's monitor makes the lookup and the removal one step for
                    // anything else that synchronizes on the client. A request answered before
                    // this runs is no longer in the map and is left alone.
                    synchronized (messengerIpcClient) {
                        final MessengerRequest request = messengerIpcClient.requests.get(requestId);
                        if (request != null) {
                            Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                            messengerIpcClient.requests.remove(requestId);
                            request.setException(new ApiException(new Status(CommonStatusCodes.TIMEOUT, "Timed out waiting for response")));
                            // Removing the request changes the pending set, so the queue is
                            // processed again.
                            messengerIpcClient.processQueue();
                        }
                    }
                    return;
                }
            case 2:
                // The reference is also the monitor a waiting thread sleeps on. notify sits in
                // finally so that thread wakes even if invoke throws, and in that case the
                // reference keeps its old value.
                synchronized ((AtomicReference) this.first) {
                    try {
                        final AtomicReference reference = (AtomicReference) this.first;
                        reference.set(((AppRuntime) ((AppHolder) second).app).services.invoke(((AppRuntime) ((AppHolder) second).app).getScope().getId(), AppConstants.DEFAULT_TYPE));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 3:
                {
                    final ScreenTracker screenTracker = (ScreenTracker) second;
                    final ScreenService service = screenTracker.service;
                    // Without a bound service, the screen is only logged as an error and dropped.
                    if (service == null) {
                        ((AppRuntime) screenTracker.app).getLogger().errorLog.error("Failed to send current screen to service");
                    } else {
                        try {
                            ScreenEvent screenEvent = (ScreenEvent) first;
                            // A null event still reaches the service, as time 0 with a null name
                            // and class.
                            if (screenEvent == null) {
                                service.sendScreen(0L, null, null, ((AppRuntime) screenTracker.app).context.getPackageName());
                            } else {
                                // Pending work is flushed only after a successful send; a
                                // RemoteException skips the flush and is logged instead.
                                service.sendScreen(screenEvent.timestamp, screenEvent.name, screenEvent.className, ((AppRuntime) screenTracker.app).context.getPackageName());
                            }
                            ((ScreenTracker) second).flushPending();
                        } catch (RemoteException e) {
                            ((AppRuntime) ((ScreenTracker) second).app).getLogger().errorLog.errorWithValue("Failed to send current screen to the service", e);
                        }
                    }
                    return;
                }
            // Runs the TaskContext's continuation on the finished task held in first and ties its
            // result to the context's completion.
            default:
                {
                    final Task continuationTask;
                    try {
                        continuationTask = (Task) ((TaskContext) second).executor.then((Task) first);
                    } catch (RuntimeExecutionException e) {
                        // A RuntimeExecutionException wrapping an Exception is unwrapped so the completion
                        // gets the original cause. Otherwise the wrapper itself is used.
                        if (e.getCause() instanceof Exception) {
                            ((TaskContext) second).completion.setException((Exception) e.getCause());
                            return;
                        }
                        ((TaskContext) second).completion.setException(e);
                        return;
                    } catch (Exception e) {
                        ((TaskContext) second).completion.setException(e);
                        return;
                    }
                    // A null task from the continuation is reported as a NullPointerException
                    // rather than left pending.
                    if (continuationTask == null) {
                        ((TaskContext) second).completion.setException(new NullPointerException("Continuation returned null"));
                    } else {
                        // Otherwise the TaskContext is registered for success, failure and
                        // completion of the returned task on TaskExecutors.executor, so it learns
                        // that task's outcome.
                        final Executor taskExecutor = TaskExecutors.executor;
                        continuationTask.addOnSuccessListener(taskExecutor, (TaskContext) second);
                        continuationTask.addOnFailureListener(taskExecutor, (TaskContext) second);
                        continuationTask.addOnCompleteListener(taskExecutor, (TaskContext) second);
                    }
                    return;
                }
        }
    }

    /**
     * Builds the type 1 timeout job; the request's requestId is read only when the job runs.
     */
    public TaskRunnable(final MessengerIpcClient first, final MessengerRequest<?> second) {
        this.type = 1;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable(final ClientManager first, final Context second) {
        this.type = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * The first parameter is stored in second and the second in first; for example, for type 3
     * pass the ScreenTracker, then the ScreenEvent.
     */
    public TaskRunnable(final Object second, final Object first, final int type) {
        this.type = type;
        this.second = second;
        this.first = first;
    }
}
