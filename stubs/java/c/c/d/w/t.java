// Stand-in for Firebase's RemoteMessage: reads a delivered Intent's extras.
package c.c.d.w;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class t {
    public final Bundle a;

    public t(Bundle extras) {
        a = extras != null ? extras : new Bundle();
    }

    /** Data payload: String extras except "from" and "google."/"gcm." keys. */
    @SuppressWarnings("deprecation")
    public Map<String, String> B() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.equals("from")
                    && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** Notification payload, or null when there is none. */
    public b G() {
        String title = a.getString("gcm.notification.title");
        return title == null ? null : new b(title);
    }

    public static class b {
        /** Title. */
        public final String a;

        b(String title) {
            a = title;
        }
    }
}
