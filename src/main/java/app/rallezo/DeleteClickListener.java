/*
 * Deletes one file from the app-named folder under external storage when its row's delete button
 * is tapped. It then removes that name from the shared FileListAdapter list and refreshes the
 * rows.
 */
package app.rallezo;

import android.os.Environment;
import android.view.View;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.File;

public class DeleteClickListener implements View.OnClickListener{

    public final FileListAdapter adapter;

    public final String fileName;

    /**
     * This is the adapter index captured when the row was bound; it is used as is to remove the
     * entry.
     */
    public final int position;

    public DeleteClickListener(FileListAdapter adapter, String fileName, int position) {
        this.adapter = adapter;
        this.fileName = fileName;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A failed delete keeps the row, so the list still shows the file.
        try {
            File file = new File(new File(Environment.getExternalStorageDirectory(),
                    "/" + adapter.context.getResources().getString(R.string.app_name) + "/"), fileName);
            // A file that is already missing still counts as gone, so its row is removed.
            if (file.exists() && !file.delete()) {
                return;
            }
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        adapter.files.remove(position);
        // notifyDataSetChanged rebinds every row, which gives the rows that remain new listeners
        // with their shifted positions.
        adapter.notifyDataSetChanged();
    }
}
