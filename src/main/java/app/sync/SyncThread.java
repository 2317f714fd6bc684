/*
 * Runs one background fetch of promo app data. It passes the string from
 * AppsRetriever.stringFromURL through processResponse, stores the result under "promo_apps" in the
 * "app_preferences" file, and records the time under "prev_sync_time". MainActivity starts it only
 * while AppsRetriever.syncThread is null, and run clears that field at the end.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrevel.ocrreader.utils.AppsRetriever;

public final class SyncThread extends Thread
{
    public final Context context;

    public SyncThread (Context context)
    {
        this.context = context;
    }

    @Override
    public void run ()
    {
        try
        {
            String str = AppsRetriever.stringFromURL ();
            SharedPreferences preferences = context.getSharedPreferences ("app_preferences", Context.MODE_PRIVATE);
            String resJson = AppsRetriever.processResponse (str);

            SharedPreferences.Editor editor = preferences.edit ();
            editor.putString ("promo_apps", resJson);
            editor.apply ();

            // The time is written only after the promo data is stored. An exception earlier skips
            // both writes, so the old time stays and MainActivity will try again on a later
            // launch.
            SharedPreferences.Editor syncEditor = preferences.edit ();
            syncEditor.putLong ("prev_sync_time", System.currentTimeMillis ());
            syncEditor.apply ();
        }
        catch (Exception e)
        {
            String err = "run: " + e;
            e.printStackTrace ();
        }

        // Reached after success or after any caught Exception, so a later MainActivity launch can
        // start a new sync.
        AppsRetriever.syncThread = null;
    }
}
