/*
 * Opens its row's file with a MIME type picked from the extension: .txt as text/plain and .pdf as
 * application/pdf. A tap on any other extension does nothing.
 */
package app.rallezo;

import android.view.View;

public class OpenFileClickListener implements View.OnClickListener{

    public final FileListAdapter adapter;

    public final String extension, fileName;

    public OpenFileClickListener(FileListAdapter adapter, String extension, String fileName) {
        this.adapter = adapter;
        this.extension = extension;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View v) {
        if (extension.equals(".txt")) { adapter.openFile(fileName, "text/plain"); }
        else if (extension.equals(".pdf")) { adapter.openFile(fileName, "application/pdf"); }
    }
}
