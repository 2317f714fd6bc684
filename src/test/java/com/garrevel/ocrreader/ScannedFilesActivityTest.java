/*
 * Tests ScannedFilesActivity's list of saved files in the "OCR Reader" folder of external storage:
 * which names it lists, what each row's open, share and delete buttons do, the native ad and the
 * back interstitial. open() creates empty files, builds the activity with the "key_ad_served"
 * extra and idles the looper. It then measures and lays out the RecyclerView at 480x800 so row
 * view holders exist for row().
 */
package com.garrevel.ocrreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.host.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ScannedFilesActivityTest {
    private File dir;
    private ScannedFilesActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Starts the providers so FileProvider can build content Uris for these files, with its
        // root cache emptied of earlier tests' storage dirs.
        AppStart.startProviders();
        dir = new File(Environment.getExternalStorageDirectory(), "OCR Reader");
        dir.mkdirs();
    }

    private void open(boolean adServed, String... names) throws Exception {
        for (String name : names) {
            // Creates empty files; createNewFile leaves a file alone if it already exists.
            new File(dir, name).createNewFile();
        }
        activity = Robolectric.buildActivity(ScannedFilesActivity.class,
                new Intent().putExtra("key_ad_served", adServed)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recyclerView);
        // Without a measure and layout pass the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private View row(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private Intent clicked(View view) {
        view.performClick();
        // The next started intent, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void savedFilesOpenShareDeleteAndBack() throws Exception {
        open(true, "n.txt");
        assertEquals("n.txt", ((TextView) row(0, R.id.fileName)).getText().toString());
        Intent view = clicked(row(0, R.id.itemLay));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        // Files are handed out as content Uris under the app's ".provider" authority, not as file
        // Uris.
        assertEquals("content", view.getData().getScheme());
        assertEquals(activity.getPackageName() + ".provider", view.getData().getAuthority());
        Intent share = clicked(row(0, R.id.shareIcon));
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertNotNull(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        // Delete removes the file from disk and its row from the adapter.
        row(0, R.id.deleteIcon).performClick();
        assertFalse(new File(dir, "n.txt").exists());
        assertEquals(0, list.getAdapter().getItemCount());
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsTxtAndPdfByLastDotCaseSensitive() throws Exception {
        // Only names whose text after the last dot is exactly "pdf" or "txt" are listed:
        // "a.backup.pdf" and "d.txt" pass, while "B.PDF" (upper case), "c.png" and "noext" do not.
        open(true, "a.backup.pdf", "B.PDF", "c.png", "noext", "d.txt");
        // Compared as sets so the test does not depend on listing order; the pdf row's position is
        // then looked up by name.
        assertEquals(new HashSet<>(Arrays.asList("a.backup.pdf", "d.txt")), new HashSet<>(activity.fileNames));
        int pdf = activity.fileNames.indexOf("a.backup.pdf");
        assertEquals("application/pdf", clicked(row(pdf, R.id.itemLay)).getType());
    }

    @Test
    public void openingGoneFileToasts() throws Exception {
        open(true, "gone.txt");
        // Deleted after the list was built, so the row still shows, but opening it toasts and
        // starts nothing.
        new File(dir, "gone.txt").delete();
        assertNull(clicked(row(0, R.id.itemLay)));
        assertEquals("File does not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdFillsRootViewGroup() throws Exception {
        open(true);
        FrameLayout root = activity.findViewById(R.id.rootViewGroup);
        // The first child of rootViewGroup is the native ad view, and its headline holds the test
        // ad's text.
        TextView headline = root.getChildAt(0).findViewById(R.id.ad_headline);
        assertEquals("Test ad", headline.getText().toString());
    }

    @Test
    public void backShowsInterstitialUnlessAdServed() throws Exception {
        // Without an earlier ad, back shows the interstitial; with one served, no interstitial is
        // created at all.
        open(false);
        activity.onBackPressed();
        assertTrue(activity.interstitialAd.shown);
        open(true);
        assertNull(activity.interstitialAd);
    }
}
