/*
 * Click listener that hands every tap on its view to onBackPressed of the TextResultActivity
 * passed in.
 */
package app.rallezo;

import android.view.View;

import com.garrevel.ocrreader.TextResultActivity;

public class BackClickListener implements View.OnClickListener {
  public final TextResultActivity activity;

  public BackClickListener(TextResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
