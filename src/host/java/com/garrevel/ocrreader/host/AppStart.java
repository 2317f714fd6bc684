package com.garrevel.ocrreader.host;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Starts the app as Android does, with Robolectric as the host: the manifest's application and
 * providers, then its launcher activity. Prints what the first screen holds and writes a
 * screenshot of it. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Starts each content provider that the manifest declares, as Android does before the first
     * activity. WorkManager's keeps process-wide state, which outlives one test in Robolectric's
     * sandbox, so a second start of it is skipped.
     */
    public static void startProviders() throws Exception {
        // FileProvider caches its roots per authority in a static map, which a new process starts
        // without; here it would keep the external storage dir of an earlier test.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The static map is shared by every FileProvider in the process, so clearing it drops the
        // roots cached for all authorities at once.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Context context = RuntimeEnvironment.getApplication();
        // GET_META_DATA makes each ProviderInfo carry the manifest meta-data, which is passed on
        // to the provider when it is created.
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers) {
            try {
                // Each provider gets its own manifest ProviderInfo, so its authority and meta-data
                // match what Android would attach.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            } catch (IllegalStateException alreadyStarted) {
                // Only a repeated WorkManager start is tolerated; a failure from any other
                // provider fails the run.
                if (!provider.name.startsWith("androidx.work.")) {
                    throw alreadyStarted;
                }
            }
        }
    }

    @Test
    public void start() throws Exception {
        startProviders();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and visible, so the decor view
        // is laid out before it is measured and drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println(launcher.getSimpleName() + " shows:");
        printTexts(screen);
        // Uses the laid-out size of the decor view; a width or height of zero makes createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Resolved against the working directory, so under the Maven run the PNG lands in the
        // target folder.
        File png = new File("target/first-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    /**
     * Depth first. A view that is not VISIBLE returns before its children, so its whole subtree is
     * left out. TextView subclasses such as buttons are printed too.
     */
    public static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
