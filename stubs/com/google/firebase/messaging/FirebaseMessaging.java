// Stand-in for Firebase Cloud Messaging (minified names as the app calls them): no messaging
// server is reachable, so the token task finishes without success.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    /** getInstance. */
    public static FirebaseMessaging n() {
        return INSTANCE;
    }

    /** getToken. */
    public Task<String> q() {
        return Task.failed();
    }
}
