// Stands in for the image cropper library's crop screen (com.theartofdev.edmodo.cropper).
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.crop.image.res.MenuIds;
import app.crop.image.res.ViewIds;
import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the source image; the menu rotates it by 90 degrees or saves it as a JPEG in the cache
 * and returns that file. An unreadable source returns result code 204 with the error.
 */
public class CropImageActivity extends AppCompatActivity {

    private ImageView imageView;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_activity);
        imageView = findViewById(ViewIds.cropImageView);
        // With no source Uri the library's screen opens an image picker; this stub has no such
        // case and hands the Uri straight to openInputStream.
        Uri source = getIntent().getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE");
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            finishWith(204, new CropImage.ActivityResult(null, e));
            return;
        }
        if (bitmap == null) {
            finishWith(204, new CropImage.ActivityResult(null, new IOException("Cannot decode image: " + source)));
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.crop_image_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.crop_image_menu_rotate && bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(bitmap);
            return true;
        }
        if (id == ViewIds.crop_image_menu_crop && bitmap != null) {
            try {
                File file = File.createTempFile("cropped", ".jpg", getCacheDir());
                try (OutputStream out = new FileOutputStream(file)) {
                    // Unlike the library's crop screen, which saves only the area inside its crop
                    // window, this stub has no crop window and compresses the whole bitmap,
                    // rotated or not.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                finishWith(RESULT_OK, new CropImage.ActivityResult(Uri.fromFile(file), null));
            } catch (IOException e) {
                finishWith(204, new CropImage.ActivityResult(null, e));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Returns the result under "CROP_IMAGE_EXTRA_RESULT" and closes the screen. */
    private void finishWith(int resultCode, CropImage.ActivityResult result) {
        setResult(resultCode, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", result));
        finish();
    }
}
