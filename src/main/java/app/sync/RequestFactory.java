/*
 * Holds a static enabled flag, set to TRUE once when the class loads, and builds an AdRequest from
 * a fresh Builder. MainActivity and PrivacyActivity read enabled before their ad or network steps.
 */
package app.sync;

import android.graphics.Path;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class RequestFactory
{
    public static final Boolean enabled;

    static
    {
        new Path ();
        enabled = Boolean.TRUE;
        new ArrayList<> ();
        new ArrayList<> ();
        new ArrayList<> ();
        new ArrayList<> ();
    }

    public static AdRequest createRequest ()
    {
        // No options are set on the builder, so the request carries only its defaults.
        AdRequest.Builder builder = new AdRequest.Builder ();

        return new AdRequest (builder);
    }
}
