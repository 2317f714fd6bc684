// Stand-in for Firebase's RemoteMessage: reads a delivered Intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle extras) {
        bundle = extras != null ? extras : new Bundle();
    }

    /** Sender: the "from" extra. */
    public String getFrom() {
        return bundle.getString("from");
    }

    /** Data payload: String extras except "from" and "google."/"gcm." keys. */
    @SuppressWarnings("deprecation")
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Unlike Firebase, "collapse_key" and "message_type" extras stay in the data.
            if (value instanceof String && !key.equals("from")
                    && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** Notification payload, or null when there is none. */
    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        return title == null ? null : new Notification(title);
    }

    public static class Notification {
        private final String title;

        Notification(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
