package app.rallezo;

import android.view.View;

import com.garrevel.ocrreader.PrivacyActivity;

/**
 * Jumps the pager to index layouts.length, past the last page.
 */
public class LastPageClickListener implements View.OnClickListener {
  public final PrivacyActivity activity;

  public LastPageClickListener(PrivacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.viewPager.setCurrentItem(activity.layouts.length);
  }
}
