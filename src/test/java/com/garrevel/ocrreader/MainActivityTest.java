/*
 * Drives MainActivity under Robolectric through its drawer, home tiles, permission dialogs, camera
 * and gallery results, promo sync and back dialog. setUp starts the manifest's providers and a
 * local HttpServer that answers every request with status 200 and the current body field. It
 * points AppsRetriever's promo URL property at that server, so a test can set body before building
 * the activity. main() and tearDown join AppsRetriever.syncThread and check that it was cleared,
 * so preferences are settled before assertions and no sync outlives its test.
 */
package com.garrevel.ocrreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.host.AppStart;
import com.garrevel.ocrreader.utils.AppsRetriever;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PKG = "com.appsx.gear.pdf.text.ocr.scanner.imagereader";
    private HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread assigns it. The
     * default "{}" parses to a model with no CrossPromotion, so processResponse rejects it and no
     * list is stored.
     */
    private volatile String body = "{}";

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
        // Port 0 lets the system pick a free port, which is read back below for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // Every path gets the same bytes with a fixed length, so the promo URL needs no path.
            byte[] b = body.getBytes();
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        server.start();
        // Set after start() so the port is known; stringFromURL reads the property on each
        // request, so it has to be in place before any activity is built.
        System.setProperty(AppsRetriever.PROMO_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() throws Exception {
        // The sync is joined first so it cannot run against a stopped server or a cleared
        // property.
        sync();
        server.stop(0);
        System.clearProperty(AppsRetriever.PROMO_URL_PROPERTY);
    }

    private void sync() throws Exception {
        // Read once into a local because the sync thread nulls the static field when it ends.
        Thread t = AppsRetriever.syncThread;
        if (t != null) {
            t.join();
        }
        // A handle left behind would make the next join wait on a finished or foreign thread.
        assertNull(AppsRetriever.syncThread);
    }

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0);
    }

    private MainActivity main() throws Exception {
        // setup() runs the whole lifecycle up to visible, so any sync the activity started is
        // already running when sync() joins it.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        sync();
        return a;
    }

    private void idle() {
        // Runs every task queued on the paused main looper, so posted click work and dialog
        // changes happen before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    private void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private Intent started(Activity a) {
        // Each call takes the oldest intent not yet read, so null means nothing more was started.
        return shadowOf(a).getNextStartedActivity();
    }

    private File image(String name) throws Exception {
        // Writes a real 8x8 JPEG under the external storage dir, creating parent folders, so
        // resolvers and decoders find a readable image.
        File f = new File(Environment.getExternalStorageDirectory(), name);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    @Test
    public void drawerSharesRatesAndExits() throws Exception {
        MainActivity a = main();
        click(a, R.id.menu_btn);
        // The drawer opens with an animation: the clock is moved on a second and computeScroll is
        // called by hand to finish its scroll before the open check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        a.drawer.computeScroll();
        idle();
        assertTrue(a.drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, back closes it instead of finishing the activity.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        click(a, R.id.slideShare);
        Intent chooser = started(a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the end of the text is checked: the store details link for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PKG));
        click(a, R.id.slideRate);
        // checkActivities is off here, so the market: intent counts as started with no store app
        // present.
        assertEquals(Uri.parse("market://details?id=" + PKG), started(a).getData());
        click(a, R.id.slideExit);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rateFallsBackToWebAndTilesAskFirst() throws Exception {
        MainActivity a = main();
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + PKG);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        // Only the web store link resolves; with checkActivities on, the market: intent cannot
        // start and the rate tile has to fall back to this one.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(a, R.id.layoutRateUs);
        assertEquals(web, started(a).getData());
        // Without the permissions each of these tiles opens a consent dialog and starts nothing;
        // dismissing it makes the next tile's dialog the latest.
        for (int id : new int[] {R.id.layoutGallery, R.id.layoutSaved, R.id.slideSaved}) {
            click(a, id);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            assertNull(started(a));
        }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        grant(MainActivity.PERMISSIONS);
        click(a, R.id.layoutSaved);
        assertEquals(ScannedFilesActivity.class.getName(), started(a).getComponent().getClassName());
        click(a, R.id.slideSaved);
        assertEquals(ScannedFilesActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void permissionConsentRequestDeniedThenGranted() throws Exception {
        MainActivity a = main();
        click(a, R.id.layoutCamera);
        assertNull(started(a));
        // button1 is the positive button; it sends the permission request with request code 1.
        click(ShadowDialog.getLatestDialog(), android.R.id.button1);
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED for each of the three results, which brings up the "Permission
        // denied" dialog.
        a.onRequestPermissionsResult(1, MainActivity.PERMISSIONS, new int[] {-1, -1, -1});
        AlertDialog denied = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission denied", shadowOf(denied).getTitle());
        // The denied dialog's negative button opens this app's details page in the system
        // settings.
        click(denied, android.R.id.button2);
        Intent settings = started(a);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + PKG), settings.getData());
        // Granted in the shadow as well as reported as 0 (granted), so the capture intent starts.
        grant(MainActivity.PERMISSIONS);
        a.onRequestPermissionsResult(1, MainActivity.PERMISSIONS, new int[] {0, 0, 0});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started(a).getAction());
    }

    @Test
    public void consentCancelAndPartialGrantStartNothing() throws Exception {
        MainActivity a = main();
        click(a, R.id.layoutCamera);
        Dialog consent = ShadowDialog.getLatestDialog();
        // The negative button closes the consent dialog without requesting any permission.
        click(consent, android.R.id.button2);
        assertFalse(consent.isShowing());
        assertNull(shadowOf(a).getLastRequestedPermission());
        // Only CAMERA is really granted while all three results say granted; a denied dialog still
        // appears, so the activity's decision depends on the real grant state, not just the
        // reported results.
        grant(android.Manifest.permission.CAMERA);
        a.onRequestPermissionsResult(1, MainActivity.PERMISSIONS, new int[] {0, 0, 0});
        Dialog denied = ShadowDialog.getLatestDialog();
        assertNotSame(consent, denied);
        // This dialog's positive button only closes it and starts nothing.
        click(denied, android.R.id.button1);
        assertFalse(denied.isShowing());
        assertNull(started(a));
    }

    @Test
    public void cameraCaptureOpensShowImage() throws Exception {
        grant(MainActivity.PERMISSIONS);
        // The controller is kept so the same activity can be recreated below.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = home.get();
        sync();
        click(a, R.id.layoutCamera);
        Intent capture = started(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the photo where the camera would, at the path built from photoName; the size
        // check below proves the EXTRA_OUTPUT content Uri opens that same file.
        File photo = image("ImageTextScanner/Images/" + a.photoName + ".jpg");
        assertEquals(photo.length(), a.getContentResolver().openInputStream(out).available());
        // Recreating first shows that the pending output Uri survives a configuration change into
        // the new instance.
        a = home.recreate().get();
        sync();
        // The result carries no data, so the Uri handed to ShowImageActivity has to come from the
        // activity's own state.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Intent show = started(a);
        assertEquals(ShowImageActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(out.toString(), show.getStringExtra("imageUri"));
        ShowImageActivity s = Robolectric.buildActivity(ShowImageActivity.class, show).setup().get();
        Bitmap shown = ShowImageActivityTest.shown(s);
        // 8x8 matches the bitmap image() wrote, so the shown image was decoded from the captured
        // file.
        assertEquals(8, shown.getWidth());
        assertEquals(8, shown.getHeight());
    }

    @Test
    public void galleryPickOpensShowImageElseNothing() throws Exception {
        grant(MainActivity.PERMISSIONS);
        MainActivity a = main();
        click(a, R.id.layoutGallery);
        Intent pick = started(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri uri = Uri.fromFile(image("a.jpg"));
        // An existing file's Uri opens ShowImageActivity with the Uri as a string extra; the
        // missing file below gives a toast instead.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(uri.toString(), started(a).getStringExtra("imageUri"));
        uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "none.jpg"));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // Cancelled pick and capture results both start nothing.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        click(a, R.id.layoutCamera);
        shadowOf(a).receiveResult(started(a), Activity.RESULT_CANCELED, null);
        assertNull(started(a));
    }

    @Test
    public void promoSyncThenBackShowsPromoDialog() throws Exception {
        // One promo entry whose crossImage is a local file Uri, so its logo loads without any
        // network.
        body = "{\"CrossPromotion\":{\"CrossApps\":[{\"crosslabel\":\"A\",\"crosspackage\":\"com.a\",\"crossImage\":\""
                + Uri.fromFile(image("a.jpg")) + "\"}]}}";
        MainActivity a = main();
        assertTrue(prefs().getString("promo_apps", "").contains("com.a"));
        assertTrue(prefs().getLong("prev_sync_time", 0) > 0);
        // With a stored list, back shows the promo dialog instead of finishing.
        a.onBackPressed();
        idle();
        assertTrue(a.promoDialog.isShowing());
        View row = ((RecyclerView) a.promoDialog.findViewById(R.id.crossRecycler)).getChildAt(0);
        assertEquals("A", ((TextView) row.findViewById(R.id.promo_label)).getText().toString());
        ImageView logo = row.findViewById(R.id.promo_logo);
        // The logo arrives asynchronously: poll for up to ten seconds, draining the main looper
        // each time so a finished load can set its drawable.
        for (long end = System.currentTimeMillis() + 10000; logo.getDrawable() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(logo.getDrawable());
        // A row click opens the store page for that row's package.
        row.performClick();
        assertEquals(Uri.parse("market://details?id=com.a"), started(a).getData());
        // Cancel closes the dialog and keeps the activity running.
        a.promoDialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(a.promoDialog.isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void promoSyncsOnlyWhenMissingOrDayOld() throws Exception {
        // An empty CrossApps array still passes processResponse, so it is stored.
        body = "{\"CrossPromotion\":{\"CrossApps\":[]}}";
        long recent = System.currentTimeMillis() - 1000;
        // Synced a second ago with a list present: the list counts as fresh and no sync replaces
        // it.
        prefs().edit().putString("promo_apps", "old").putLong("prev_sync_time", recent).commit();
        main();
        assertEquals("old", prefs().getString("promo_apps", null));
        // With the list removed, a sync runs even though the time is recent.
        prefs().edit().remove("promo_apps").commit();
        main();
        assertTrue(prefs().getString("promo_apps", "").contains("CrossApps"));
        // 86400000 ms is one day, so this time is a day and a second old and counts as stale; the
        // sync then writes a newer time.
        prefs().edit().putString("promo_apps", "old").putLong("prev_sync_time", recent - 86400000).commit();
        main();
        assertTrue(prefs().getLong("prev_sync_time", 0) > recent);
    }

    @Test
    public void badBodyKeepsSyncTimeAndBackDialogRules() throws Exception {
        // A time of 1 ms is stale, so a sync runs, but the default "{}" body is rejected, leaving
        // the time at 1 and no list stored.
        prefs().edit().putLong("prev_sync_time", 1).commit();
        MainActivity a = main();
        assertEquals(1, prefs().getLong("prev_sync_time", 0));
        // No stored list means no dialog, and back finishes at once.
        a.onBackPressed();
        assertNull(a.promoDialog);
        assertTrue(a.isFinishing());
        body = "{\"CrossPromotion\":{\"CrossApps\":[]}}";
        a = main();
        a.onBackPressed();
        assertEquals(0, prefs().getLong("prev_sync_time", -1));
        // Rate closes the dialog and opens this app's store page.
        a.promoDialog.findViewById(R.id.rateBtn).performClick();
        assertFalse(a.promoDialog.isShowing());
        assertEquals(Uri.parse("market://details?id=" + PKG), started(a).getData());
        a.onBackPressed();
        // Exit closes the dialog and finishes the activity.
        a.promoDialog.findViewById(R.id.exitBtn).performClick();
        assertFalse(a.promoDialog.isShowing());
        assertTrue(a.isFinishing());
    }
}
