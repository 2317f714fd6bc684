/*
 * Click listener that closes the TextResultActivity's save dialog; saveDialog must already be set
 * when the tap comes.
 */
package app.rallezo;

import android.view.View;

import com.garrevel.ocrreader.TextResultActivity;

public class DismissClickListener implements View.OnClickListener {
  public final TextResultActivity activity;

  public DismissClickListener(TextResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.saveDialog.dismiss();
  }
}
