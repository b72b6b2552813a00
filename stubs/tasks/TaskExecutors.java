package tasks;

import java.util.concurrent.Executor;

/** Stand-in for play-services-tasks' internal direct executor (not public): runs on the calling thread. */
public final class TaskExecutors {
    public static final Executor executor = Runnable::run;
}
