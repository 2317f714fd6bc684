/*
 * Keeps the extension label in step with the chosen format button, showing .pdf for "PDF" and .txt
 * for "Text".
 */
package app.rallezo;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garrevel.ocrreader.TextResultActivity;

public class FormatSelectListener implements RadioGroup.OnCheckedChangeListener{

    public final TextResultActivity activity;

    public FormatSelectListener(TextResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Stores the checked button on the activity too; any other label leaves the extension text
        // unchanged.
        activity.radioButton = (RadioButton)activity.findViewById(checkedId);
        if (activity.radioButton.getText().equals("PDF"))
            activity.fileExtensionView.setText(".pdf");
        else if (activity.radioButton.getText().equals("Text"))
            activity.fileExtensionView.setText(".txt");

    }

}
