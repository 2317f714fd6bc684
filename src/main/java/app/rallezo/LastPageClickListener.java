package app.rallezo;

import android.view.View;

import com.garrevel.ocrreader.PrivacyActivity;

/**
 * Jumps the pager to index pageLayouts.length, past the last page.
 */
public class LastPageClickListener implements View.OnClickListener {
  public final PrivacyActivity activity;

  public LastPageClickListener(PrivacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.viewPager.setCurrentItem(activity.pageLayouts.length);
  }
}
