/*
 * Saves the activity's pending text under the name typed in the save dialog, as a PDF or a text
 * file depending on the checked radio button, and then closes the dialog. PDF saving goes to
 * PdfExporter's background task with a TextResultCallback, which later hides the progress dialog
 * and reports the result. Text saving runs here on the main thread and reports at once. Both
 * formats write into the app-named folder under external storage and, on success, go on to the
 * scanned files screen.
 */
package app.rallezo;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;

import com.garrevel.ocrreader.TextResultActivity;
import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public class SaveClickListener implements View.OnClickListener {
  public final TextResultActivity activity;

  public SaveClickListener(TextResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    String fileName = activity.fileNameInput.getText().toString().trim();
    String text = activity.pendingText;
    // A blank or empty name does nothing at all and leaves the dialog open.
    if (fileName.length() > 0) {
      activity.radioButton = (RadioButton) activity.findViewById(activity.extensionGroup.getCheckedRadioButtonId());
      if (activity.radioButton.getText().equals("PDF")) {
        // The progress dialog spins without end and cannot be cancelled, so dismissProgress has to
        // run on every path, either here or in the task's onPostExecute.
        activity.progressDialog = ProgressDialog.show(activity, "", "Please wait...Saving content as a Pdf file", true, false);
        PdfExporter exporter = new PdfExporter();
        TextResultCallback callback = new TextResultCallback(activity);
        // Below KITKAT no task starts; the exception object is only built, and the failure is
        // reported directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
          exporter.new PdfSaveTask(activity, text, fileName, callback).execute();
        } else {
          new PdfExporter.ApiNotSupportedException("Generate PDF is not available for your android version.");
          callback.activity.dismissProgress();
          callback.activity.showToast("Failed to Save a File");
        }

      } else if (activity.radioButton.getText().equals("Text")) {
        activity.progressDialog = ProgressDialog.show(activity, "", "Please wait...Saving content as a Text file", true, false);
        String sdCard = Environment.getExternalStorageDirectory().getAbsolutePath();
        File folder = new File(sdCard + "/" + activity.getResources().getString(R.string.app_name));
        if (!folder.exists()) {
          folder.mkdirs();
        }
        // A file of the same name is written over, because FileOutputStream truncates it.
        File file = new File(folder, fileName + ".txt");

        FileOutputStream outputStream = null;
        try {
          outputStream = new FileOutputStream(file);
          PrintWriter printWriter = new PrintWriter(outputStream);
          // println adds a line separator after the text.
          printWriter.println(text);
          printWriter.flush();
          printWriter.close();
          outputStream.close();
          // PrintWriter keeps write errors to itself; checkError tells of them.
          if (printWriter.checkError()) {
            throw new IOException("Could not write " + file);
          }
          activity.dismissProgress();
          activity.showToast("Text File Saved Successfully");
          activity.runOnUiThread(new ScannedFilesLaunchRunnable(activity));

        } catch (FileNotFoundException e) {
          e.printStackTrace();
          activity.dismissProgress();
          activity.showToast("Failed to Save a File");
        } catch (IOException e) {
          e.printStackTrace();
          activity.dismissProgress();
          activity.showToast("Failed to Save a File");
        }
      }
      // This runs after either format, failures included; for a PDF it closes the dialog while the
      // task may still be running.
      activity.saveDialog.dismiss();
    }
  }
}
