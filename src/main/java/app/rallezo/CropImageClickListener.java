/*
 * On click, sends the activity's imageUri to CropImageActivity together with a default
 * CropImageOptions, and waits for the cropped result.
 */
package app.rallezo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.garrevel.ocrreader.ShowImageActivity;

public class CropImageClickListener implements View.OnClickListener {

    public final ShowImageActivity activity;

    @Override
    public void onClick(View view) {
        Uri uri = activity.imageUri;
        // A null or Uri.EMPTY imageUri throws IllegalArgumentException from the click handler
        // instead of opening the cropper.
        if (uri == null || uri.equals(Uri.EMPTY)) {
            throw new IllegalArgumentException("Uri must be non null or empty");
        }
        CropImageOptions cropOptions = new CropImageOptions();
        cropOptions.validate();
        cropOptions.validate();
        Intent intent =  new Intent();
        intent.setClass(activity, CropImageActivity.class);
        intent.putExtra("CROP_IMAGE_EXTRA_SOURCE", uri);
        intent.putExtra("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
        // The crop result comes back to the activity's onActivityResult with request code 203.
        activity.startActivityForResult(intent, 203);

    }

    public CropImageClickListener(ShowImageActivity activity) {
        this.activity = activity;
    }
}
