/*
 * Switches a TextResultActivity from showing its text to editing it. The edit field and edit title
 * become visible, the edit field gets a copy of imageText, the read-only text view is cleared and
 * hidden with its title, and isSaving is set.
 */
package app.rallezo;

import android.view.View;

import com.garrevel.ocrreader.TextResultActivity;

public class EditClickListener implements View.OnClickListener{
    public final TextResultActivity activity;

    public EditClickListener(TextResultActivity activity){
        this.activity = activity;
    }

    @Override
        public void onClick(View v) {
            activity.isSaving = true;
            activity.editText.setVisibility(View.VISIBLE);
            // Selection and focus are applied before the text is replaced below.
            activity.editText.setSelection(0);
            activity.editText.requestFocus();
            // Concatenating with "" turns a null imageText into the string "null" rather than
            // passing null.
            activity.editText.setText("" + activity.imageText);
            activity.imageTextView.setText("");
            activity.imageTextView.setVisibility(View.GONE);
            activity.editTitle.setVisibility(View.VISIBLE);
            activity.titleView.setVisibility(View.GONE);

        }
    }
