/*
 * Click listener that makes any click on its view act like the back key, by calling onBackPressed
 * on the ShowImageActivity it was built with.
 */
package app.rallezo;

import android.view.View;

import com.garrevel.ocrreader.ShowImageActivity;

public class BackPressClickListener implements View.OnClickListener {

    public final ShowImageActivity activity;

    public BackPressClickListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
