/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging), a push
 * service that can't be had here: the app only asks for its push token, and the token task fails as
 * it does on a device that can't reach the service.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> tokenSource = new TaskCompletionSource<>();
        // The library completes this task with the registration token; here it always fails.
        tokenSource.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        return tokenSource.getTask();
    }
}
