package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for play-services-tasks' internal continueWithTask listener (not public): the
 * continuation and the task it completes from the task that the continuation returns.
 */
public class TaskContext implements OnSuccessListener<Object>, OnFailureListener, OnCompleteListener<Object> {
    public final Continuation executor;
    public final TaskCompletionSource<Object> completion;

    public TaskContext(Continuation executor, TaskCompletionSource<Object> completion) {
        this.executor = executor;
        this.completion = completion;
    }

    @Override public void onSuccess(Object result) {completion.setResult(result);}

    @Override public void onFailure(Exception e) {completion.setException(e);}

    @Override public void onComplete(Task<Object> task) {
        if (task.isCanceled()) {
            // The library cancels the resulting task here, but this stub fails it with a
            // CancellationException, so its isCanceled stays false.
            completion.trySetException(new CancellationException("Task was canceled"));
        }
    }
}
