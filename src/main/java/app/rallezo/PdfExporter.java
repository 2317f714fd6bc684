/*
 * Renders a block of text onto a single PDF page sized to the device screen and saves it as
 * <fileName>.pdf in the app folder under external storage, working off the main thread through an
 * AsyncTask. doInBackground draws the page and then writes it; any exception there makes the task
 * return false. onPostExecute runs on the main thread, casts the callback to TextResultCallback,
 * hides the progress dialog and shows a success or failure toast. On success it also starts
 * DelayedScannedFilesLaunch. ApiNotSupportedException carries a message for API levels that lack
 * PdfDocument.
 */
package app.rallezo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfExporter {

  /**
   * An inner, non-static class, so it is created as exporter.new PdfSaveTask(...); like any
   * AsyncTask, each instance can run only once.
   */
  public class PdfSaveTask extends AsyncTask<Void, Void, Boolean> {

    public String text;

    public String fileName;

    public ExportCallback callback = null;

    public Context context;

    public PdfSaveTask (
        Context context,
        String text,
        final String fileName,
        ExportCallback callback) {

      this.text = text;

      this.fileName = fileName;

      this.callback = callback;

      this.context = context;
    }

    /**
     * PdfDocument exists only from KITKAT on, so callers check the API level before calling
     * execute.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @Override
    public Boolean doInBackground(Void... voids) {

      try {

        PdfDocument document = new PdfDocument();

        // The page has to be finished before writeTo runs, so drawing comes first.
        drawText(document);

        writeDocument(document);

        return true;

      } catch (Exception e) {

        String str = "doInBackground: " + e;
      }

      // This line is reached only after an exception, which turns any drawing or writing failure
      // into a failure toast.
      return false;
    }

    @Override
    public void onPostExecute(Boolean isSuccess) {

      super.onPostExecute(isSuccess);

      // The callback must be a TextResultCallback, or the cast throws.
      if (isSuccess) {

        TextResultCallback saveCallback = (TextResultCallback) callback;
        saveCallback.activity.dismissProgress();
        saveCallback.activity.showToast("Pdf File Saved Successfully");
        // onPostExecute already runs on the main thread, so runOnUiThread runs the launcher right
        // away.
        saveCallback.activity.runOnUiThread(new DelayedScannedFilesLaunch(saveCallback));
      }
      else {

        TextResultCallback saveCallback = (TextResultCallback) callback;
        saveCallback.activity.dismissProgress();
        saveCallback.activity.showToast("Failed to Save a File");
      }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void writeDocument(PdfDocument document) throws IOException {

      // write the document content
      String directory_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getResources().getString(R.string.app_name);
      // If mkdirs fails, the parent check below throws, and the task reports failure.
      File file = new File(directory_path);

      if (!file.exists()) {
        file.mkdirs();
      }

      File targetFile = new File(file, fileName + ".pdf");

      // Ensure all parent directories exist

      File parent = targetFile.getParentFile();
      if (!parent.exists() && !parent.mkdirs()) {
        throw new IllegalStateException("Couldn't create directory: " + parent);
      }

      boolean fileCreated = false;

      // delete existing file

      if (targetFile.exists()) {

        // A failed delete sets this flag, so createNewFile is skipped and the old file is written
        // over below. A successful delete leaves it false, so the file is created fresh.
        fileCreated = !targetFile.delete();
      }

      // create file - may throw IOException

      try {

        if (!fileCreated) {

          fileCreated = targetFile.createNewFile();
        }

      } catch (IOException e) {

        throw e;
      }

      if (fileCreated) {

        FileOutputStream fos = new FileOutputStream(targetFile);
        // A write error reaches doInBackground, so the task reports failure.
        try {

          document.writeTo(fos);

        } finally {

          // The stream and the document are both closed even when writeTo throws.
          fos.close();

          document.close();
        }
      }
    }

    public final void drawText(PdfDocument document) {

      WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      Display anDisplay = windowService.getDefaultDisplay();

      DisplayMetrics metrics = new DisplayMetrics();

      anDisplay.getMetrics(metrics);

      // The page size in points equals the screen size in pixels, so a 1080x1920 screen gives a
      // 1080 by 1920 page.
      float pageHeight = metrics.heightPixels;
      float pageWidth = metrics.widthPixels;

      // Only one page, numbered 1, is created for the whole text.
      PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder((int) pageWidth, (int) pageHeight, 1).create();
      PdfDocument.Page page = document.startPage(pageInfo);

      String currentText = text;

      TextPaint providedPaint = new TextPaint();

      providedPaint.setColor(Color.BLACK);

      // Size 20 is in canvas units, which are points on the PDF page.
      providedPaint.setTextSize(20);

      providedPaint.setTextAlign(Paint.Align.LEFT);

      providedPaint.setTypeface(
          Typeface.create(Typeface.SERIF, Typeface.NORMAL));

      // StaticLayout wraps the text to the canvas width with a line spacing multiplier of 1, no
      // extra spacing and no padding.
      StaticLayout textLayout =
          new StaticLayout(
              currentText,
              providedPaint,
              page.getCanvas().getWidth(),
              Layout.Alignment.ALIGN_NORMAL,
              1,
              0,
              false);

      textLayout.draw(page.getCanvas());

      document.finishPage(page);
    }
  }

  /**
   * Marker type; callers cast it back to TextResultCallback.
   */
  public interface ExportCallback {
  }

  /**
   * The message is kept in mErrorMessage, not passed to super, so toString shows it (for example
   * APINotSupportedException{mErrorMessage='x'}) while getMessage returns null.
   */
  public static class ApiNotSupportedException extends Exception {

    public String mErrorMessage;

    public ApiNotSupportedException(String errorMsg) {

      this.mErrorMessage = errorMsg;
    }

    @Override
    public String toString() {
      return "APINotSupportedException{"
          + "mErrorMessage='"
          + mErrorMessage
          + '\''
          + '}';
    }
  }
}
