/*
 * Tests PrivacyActivity's two start paths, chosen by the "key_first_open" preference. A first
 * launch shows the intro pager and stores the flag only when Start is pressed; a later launch
 * shows the splash, then an interstitial, then MainActivity. The tests drive the paused main
 * looper by hand, moving its clock two seconds forward, and poll in real time where work ends off
 * the main thread.
 */
package com.garrevel.ocrreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0);
    }

    private PrivacyActivity launch() {
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    private PrivacyActivity laterLaunch() {
        // The stored flag sends the launch down the splash path instead of the pager.
        prefs().edit().putBoolean("key_first_open", true).commit();
        PrivacyActivity a = launch();
        assertEquals(View.VISIBLE, a.mSplash.getVisibility());
        assertEquals(View.GONE, a.mPagerLayout.getVisibility());
        // The interstitial is loaded by the end of setup, so it can be shown when the splash wait
        // ends.
        assertTrue(a.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return a;
    }

    private void assertGoesToMain(PrivacyActivity a) throws Exception {
        // Polls in real time for up to ten seconds, idling the main looper each round, because the
        // move to MainActivity may be posted from another thread.
        for (long end = System.currentTimeMillis() + 10000; !a.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Exactly one start: a second MainActivity would mean the splash task ran twice.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void firstLaunchPagesThenStartStoresConsent() throws Exception {
        PrivacyActivity a = launch();
        assertEquals(View.VISIBLE, a.mPagerLayout.getVisibility());
        assertEquals(View.GONE, a.mSplash.getVisibility());
        // Next moves to the last page, which shows the privacy text and hides Next and Skip.
        a.btn_next.performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, a.mPrivacy.getVisibility());
        assertEquals(View.GONE, a.btn_next.getVisibility());
        assertEquals(View.GONE, a.btnSkip.getVisibility());
        // Start writes the flag and switches to the splash, which then leads to MainActivity.
        a.startButton.performClick();
        assertTrue(prefs().getBoolean("key_first_open", false));
        assertEquals(View.VISIBLE, a.mSplash.getVisibility());
        assertGoesToMain(a);
    }

    @Test
    public void skipAndPagingBackNeverStoreConsent() {
        PrivacyActivity a = launch();
        a.btnSkip.performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, a.mPrivacy.getVisibility());
        // Paging back hides the privacy text and restores Next and Skip; neither Skip nor paging
        // writes the flag.
        a.viewPager.setCurrentItem(0);
        assertEquals(View.GONE, a.mPrivacy.getVisibility());
        assertEquals(View.VISIBLE, a.btn_next.getVisibility());
        assertEquals(View.VISIBLE, a.btnSkip.getVisibility());
        assertFalse(prefs().contains("key_first_open"));
    }

    @Test
    public void laterLaunchShowsInterstitialThenMain() throws Exception {
        PrivacyActivity a = laterLaunch();
        assertGoesToMain(a);
        // The ad was shown, so it is no longer loaded; compare the offline case, where it stays
        // loaded.
        assertFalse(a.interstitialAd.isLoaded());
    }

    @Test
    public void backDuringSplashGoesNowhere() throws Exception {
        prefs().edit().putBoolean("key_first_open", true).commit();
        // Two splash instances: one is left right away, the other after two seconds of clock;
        // neither may start MainActivity.
        ActivityController<PrivacyActivity> waiting = Robolectric.buildActivity(PrivacyActivity.class).setup();
        ActivityController<PrivacyActivity> sleeping = Robolectric.buildActivity(PrivacyActivity.class).setup();
        waiting.get().onBackPressed();
        waiting.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sleeping.get().onBackPressed();
        sleeping.pause().stop().destroy();
        // 4.5 s of real time lets any pending splash work finish before checking that nothing
        // started.
        for (long end = System.currentTimeMillis() + 4500; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineLaterLaunchSkipsAd() throws Exception {
        // With no active network, the later launch goes to MainActivity without showing the ad,
        // which stays loaded.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PrivacyActivity a = laterLaunch();
        assertGoesToMain(a);
        assertTrue(a.interstitialAd.isLoaded());
    }
}
