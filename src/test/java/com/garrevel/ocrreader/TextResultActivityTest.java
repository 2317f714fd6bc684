package com.garrevel.ocrreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextResultActivityTest {

    private static final String TEXT = "HELLO WORLD\nSECOND BLOCK";
    private TextResultActivity activity;
    private File folder;

    @Before
    public void setUp() {
        Intent intent = new Intent().putExtra("imageText", TEXT);
        activity = Robolectric.buildActivity(TextResultActivity.class, intent).setup().get();
        folder = new File(Environment.getExternalStorageDirectory(), "OCR Reader");
    }

    private void edit(String text) {
        activity.findViewById(R.id.edit).performClick();
        activity.editText.setText(text);
    }

    private void save(String name, int format) {
        activity.findViewById(R.id.save).performClick();
        activity.fileNameInput.setText(name);
        activity.extensionGroup.findViewById(format).performClick();
        activity.saveDialogButton.performClick();
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(folder, name).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void editCopyAndShare() {
        activity.findViewById(R.id.edit).performClick();
        assertEquals(View.VISIBLE, activity.editText.getVisibility());
        assertEquals(TEXT, activity.editText.getText().toString());
        activity.editText.setText("EDITED");
        activity.findViewById(R.id.save).performClick();
        assertEquals("EDITED", activity.imageTextView.getText().toString());
        assertTrue(activity.saveDialog.isShowing());

        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("EDITED", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("EDITED", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savesPdfThenOpensSavedFiles() throws Exception {
        save("doc", R.id.radioPdf);
        long deadline = System.currentTimeMillis() + 10000;
        while (!"Pdf File Saved Successfully".equals(ShadowToast.getTextOfLatestToast())
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Pdf File Saved Successfully", ShadowToast.getTextOfLatestToast());
        try (PDDocument pdf = PDDocument.load(new File(folder, "doc.pdf"))) {
            assertEquals(1, pdf.getNumberOfPages());
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScannedFilesActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("key_ad_served", false));
    }

    @Test
    public void textSaveOverwritesAndBlankNameSavesNothing() throws Exception {
        save("notes", R.id.radioText);
        assertEquals(".txt", activity.fileExtensionView.getText().toString());
        assertEquals(TEXT + "\n", read("notes.txt"));
        edit("NEW");
        save("notes", R.id.radioText);
        assertEquals("NEW\n", read("notes.txt"));

        activity.findViewById(R.id.save).performClick();
        activity.fileNameInput.setText("   ");
        activity.extensionGroup.findViewById(R.id.radioText).performClick();
        activity.extensionGroup.findViewById(R.id.radioPdf).performClick();
        assertEquals(".pdf", activity.fileExtensionView.getText().toString());
        activity.saveDialogButton.performClick();
        assertTrue(activity.saveDialog.isShowing());
        assertEquals(1, folder.list().length);
    }

    @Test
    public void unwritableTextSaveHidesProgressAndToastsFailure() {
        save("2024/notes", R.id.radioText);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Failed to Save a File", ShadowToast.getTextOfLatestToast());
    }
}
