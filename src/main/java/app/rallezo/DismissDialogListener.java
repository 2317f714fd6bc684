/*
 * Dialog button listener that closes whichever dialog reports the click, no matter which button
 * was pressed.
 */
package app.rallezo;

import android.content.DialogInterface;

import com.garrevel.ocrreader.MainActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public DismissDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
