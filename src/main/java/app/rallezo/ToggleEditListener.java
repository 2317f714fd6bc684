/*
 * When edit mode is on, copies the edited text into imageText, clears and hides the editor and
 * shows the text view. Either way, it then opens the save dialog with imageText.
 */
package app.rallezo;

import android.view.View;

import com.garrevel.ocrreader.TextResultActivity;

public class ToggleEditListener implements View.OnClickListener {
  public final TextResultActivity activity;

  public ToggleEditListener(TextResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // isSaving marks edit mode; clearing it means the next tap goes straight to the dialog.
    if (activity.isSaving) {
      activity.imageText = activity.editText.getText().toString();
      activity.editText.setText("");

      activity.editText.setVisibility(View.GONE);
      activity.imageTextView.setVisibility(View.VISIBLE);

      activity.imageTextView.setText("" + activity.imageText);

      activity.isSaving = false;
    }
    activity.showSaveDialog(activity.imageText);
  }
}
