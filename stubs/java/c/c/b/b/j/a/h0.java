// Stand-in for the ads SDK (no ad service here): plain test ads, callbacks on the main thread.
package c.c.b.b.j.a;

import android.content.Context;
import android.util.Log;

/**
 * Helpers: D/C read a string / boolean from the "app_preferences" SharedPreferences; f3/r3 log.
 */
public class h0 {
    public static String D(Context context, String key) {
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString(key, null);
    }

    public static boolean C(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void f3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void r3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
