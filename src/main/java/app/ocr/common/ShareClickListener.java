/*
 * Sends the result screen's imageText, read when the button is clicked, as an ACTION_SEND
 * plain-text intent inside a chooser so the user picks the receiving app.
 */
package app.ocr.common;

import android.content.Intent;
import android.view.View;

import com.garrevel.ocrreader.TextResultActivity;

/**
 * Shares the recognised text as plain text through a chooser.
 */
public class ShareClickListener implements View.OnClickListener {
    public final TextResultActivity activity;

    public ShareClickListener(TextResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.imageText);
        activity.startActivity(Intent.createChooser(share, "Share text using"));
    }
}
