/*
 * Shares one saved file from the app folder through a chooser, passing a FileProvider content URI
 * as the stream extra.
 */
package app.rallezo;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.File;

public class ShareClickListener implements View.OnClickListener {

    public final FileListAdapter adapter;

    public final String fileName;

    public ShareClickListener(FileListAdapter adapter, String fileName) {
        this.adapter = adapter;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {

        File file = new File(new File(Environment.getExternalStorageDirectory(), "/" + adapter.context.getResources().getString(R.string.app_name) + "/"), fileName);
        Intent share = new Intent(Intent.ACTION_SEND);

        // The authority is written out in full here, while openFile builds it from the package
        // name. It must match a declared FileProvider, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(adapter.context,"com.appsx.gear.pdf.text.ocr.scanner.imagereader.provider", file);
        // The type follows the extension, as in OpenFileClickListener.
        share.setType(fileName.endsWith(".txt") ? "text/plain" : "application/pdf");
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        adapter.context.startActivity(Intent.createChooser(share, "Share Image using"));
    }
}
