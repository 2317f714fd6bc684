/*
 * Copies the text held in a TextResultActivity's imageText field to the system clipboard when a
 * view is clicked. A short confirmation toast is shown first, and the clip is labelled with the
 * app name string resource.
 */
package app.rallezo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.TextResultActivity;

public class CopyClickListener implements View.OnClickListener{
    public final TextResultActivity activity;

    public CopyClickListener(TextResultActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Read at click time, not at construction, so the latest value of imageText is what gets
        // copied.
        String copiedText = activity.imageText;
        // The toast is shown before the clip is set, so it appears even if the clipboard steps
        // below fail.
        Toast.makeText(activity, R.string.copied, Toast.LENGTH_SHORT).show();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(activity.getResources().getString(R.string.app_name), copiedText);
        clipboard.setPrimaryClip(clip);
    }
}
