/*
 * Carries a TextResultActivity as a PdfExporter.ExportCallback; DelayedScannedFilesLaunch reaches
 * that activity through the activity field.
 */
package app.rallezo;

import com.garrevel.ocrreader.TextResultActivity;

public class TextResultCallback implements PdfExporter.ExportCallback {

    public final TextResultActivity activity;

    public TextResultCallback(TextResultActivity activity) {
        this.activity = activity;
    }
}
