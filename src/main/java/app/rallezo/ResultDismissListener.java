/*
 * Dismiss listener that sets saveDialog on its TextResultActivity back to null when the dialog
 * closes, so that field does not keep pointing at a closed dialog.
 */
package app.rallezo;

import android.content.DialogInterface;

import com.garrevel.ocrreader.TextResultActivity;

public class ResultDismissListener implements DialogInterface.OnDismissListener {

    public final TextResultActivity activity;

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.saveDialog = null;
    }

    public ResultDismissListener(TextResultActivity activity) {
        this.activity = activity;
    }
}
