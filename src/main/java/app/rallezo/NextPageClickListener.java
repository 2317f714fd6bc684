/*
 * Moves the pager one page forward, or calls goToMain from the last page; with 3 layouts, a tap at
 * index 2 gives 3, which leaves.
 */
package app.rallezo;

import android.view.View;

import com.garrevel.ocrreader.PrivacyActivity;

public class NextPageClickListener implements View.OnClickListener {
  public final PrivacyActivity activity;

  public NextPageClickListener(PrivacyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    int next = activity.viewPager.getCurrentItem() + 1;
    if (next < activity.layouts.length) {
      activity.viewPager.setCurrentItem(next);
    } else {
      activity.goToMain();
    }
  }
}
