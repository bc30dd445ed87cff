package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import unnamed.AppRuntime;

import java.util.UUID;

/**
 * Stand-in for Firebase's messaging entry point (Firebase can't be had here): hands out this
 * process's registration token, minted once, as a completed task. It belongs to the default app
 * (`a`), which must be initialized first.
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final AppRuntime a;
    /**
     * New in each process, while Firebase's token comes from its servers and outlives the process.
     */
    private final String token = "stand-in-" + UUID.randomUUID();

    private FirebaseMessaging(AppRuntime app) {
        this.a = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(AppRuntime.getDefault());
        }
        return instance;
    }

    public Task<String> getToken() {
        return new Task<>(token, null);
    }
}
