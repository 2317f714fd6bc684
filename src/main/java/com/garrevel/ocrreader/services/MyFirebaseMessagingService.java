package com.garrevel.ocrreader.services;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import c.c.d.w.t;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void e(t remoteMessage) {
        // Check if message contains a data payload.
        String from = remoteMessage.a.getString("from");
        if (remoteMessage.B().size() > 0) {
            String payload = "Message data payload: " + remoteMessage.B();

            // Create a one-time work request
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();

            // Enqueue the work request with WorkManager
            WorkManager.getInstance().beginWith(workRequest).enqueue();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.G() != null) {
            String notificationText = remoteMessage.G().a;
        }
    }

    @Override
    public void g(String token) {
        // A new token is ignored: handleNewToken does nothing and receives nothing.
        handleNewToken();
    }

    public final void handleNewToken() {
    }
}
