/*
 * Click listener that opens the MainActivity's drawer; Gravity.LEFT picks the drawer laid out on
 * the left edge.
 */
package app.rallezo;

import android.view.Gravity;
import android.view.View;

import com.garrevel.ocrreader.MainActivity;

public class DrawerOpenListener implements View.OnClickListener {
  public final MainActivity activity;

  public DrawerOpenListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.drawer.openDrawer(Gravity.LEFT);
  }
}
