package com.garrevel.ocrreader.services;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        String from = remoteMessage.getFrom();
        if (remoteMessage.getData().size() > 0) {
            String payload = "Message data payload: " + remoteMessage.getData();

            // Create a one-time work request
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();

            // Enqueue the work request with WorkManager
            WorkManager.getInstance().beginWith(workRequest).enqueue();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String notificationText = remoteMessage.getNotification().getTitle();
        }
    }

    @Override
    public void onNewToken(String token) {
        // A new token is ignored: handleNewToken does nothing and receives nothing.
        handleNewToken();
    }

    public final void handleNewToken() {
    }
}
