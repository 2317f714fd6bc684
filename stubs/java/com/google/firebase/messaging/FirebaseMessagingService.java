// Stand-in for Firebase's FirebaseMessagingService: a plain Service that turns delivered Intents into messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                // Runs on the main thread here; Firebase uses a worker thread.
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Message received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** New token. */
    public void onNewToken(String token) {
    }
}
