/*
 * Shows saved file names in a RecyclerView, each row with a type icon, and wires each row to
 * listeners that open, delete or share that file. The names live in the public files list, which
 * DeleteClickListener edits directly before calling notifyDataSetChanged, so the list and the
 * shown rows stay in step. Every file is looked up by name in a folder named by the app_name
 * string under external storage. openFile launches a viewer for one file through a FileProvider
 * URI.
 */
package app.rallezo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Each entry includes its extension, such as "note.txt"; getItemCount and every bind read from
     * this list.
     */
    public ArrayList<String> files;

    public FileListAdapter(Context context, ArrayList<String> files){

        this.context = context;
        this.files = files;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.file_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FileViewHolder fileHolder = (FileViewHolder) holder;

        String fileName = files.get(position);

        fileHolder.fileNameView.setText(fileName);

        // Takes the text from the last dot onward, so "scan.v2.pdf" gives ".pdf". A name with no
        // dot makes lastIndexOf return -1, and substring then throws.
        String extension = fileName.substring(fileName.lastIndexOf("."));
        // Only .txt and .pdf set an icon; any other extension keeps the image the view already
        // has.
        if (extension.equals(".txt"))
            fileHolder.iconView.setImageResource(R.drawable.ico_txt_white);
        else if (extension.equals(".pdf"))
            fileHolder.iconView.setImageResource(R.drawable.ico_pdf_white);

        // Listeners are built anew on every bind, so they carry this row's current name and
        // position.
        fileHolder.itemLayout.setOnClickListener(new OpenFileClickListener(this, extension, fileName));
        fileHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, fileName, position));
        fileHolder.shareButton.setOnClickListener(new ShareClickListener(this, fileName));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class FileViewHolder extends RecyclerView.ViewHolder{

        public TextView fileNameView;

        public ImageView iconView, deleteButton, shareButton;

        public RelativeLayout itemLayout;

        public FileViewHolder(View itemView) {
            super(itemView);

            fileNameView = itemView.findViewById(R.id.fileName);
            iconView = itemView.findViewById(R.id.imageView);
            deleteButton = itemView.findViewById(R.id.deleteIcon);
            shareButton  = itemView.findViewById(R.id.shareIcon);
            itemLayout = itemView.findViewById(R.id.itemLay);
        }
    }

    /**
     * Looks up fileName inside the app folder and, if it exists, starts a viewer activity for it;
     * otherwise it shows the file_not_exist toast.
     */
    public void openFile(String fileName, String mimeType) {

        //Open the file.
        File storageDir = Environment.getExternalStorageDirectory();
        File file = new File(storageDir, "/" + context.getResources().getString(R.string.app_name) + "/" +  fileName);
        if (file.exists()) {
            Intent newIntent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app. The read grant flag below lets the viewer open the content
            // URI.
            Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            newIntent.setDataAndType(uriForFile, mimeType);
            // NEW_TASK is needed because startActivity is called on a plain Context, which may not
            // be an Activity.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(newIntent);
        }
        else
            Toast.makeText(context, R.string.file_not_exist, Toast.LENGTH_SHORT).show();
    }
}
