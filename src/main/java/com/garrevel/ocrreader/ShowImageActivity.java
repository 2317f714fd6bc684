/*
 * Shows an image whose URI arrives as a string in the "imageUri" extra, and wires the scan, crop
 * and back controls to listener objects that receive this activity. The decoded Bitmap and its Uri
 * sit in public fields so those listeners and onActivityResult share them. A successful crop
 * result for request code 203 replaces both with the cropped image. Ads are set up in onCreate
 * when RequestFactory.enabled is true and the network is available; onInterstitialLoaded does
 * nothing here.
 */
package com.garrevel.ocrreader;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.rallezo.BackPressClickListener;
import app.rallezo.AdSupportActivity;
import app.rallezo.ContextHolder;
import app.rallezo.CropImageClickListener;
import app.rallezo.ExtractTextClickListener;
import app.sync.RequestFactory;

import com.theartofdev.edmodo.cropper.CropImage;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.IOException;
import java.io.InputStream;

public class ShowImageActivity extends AdSupportActivity {
    public ImageView imageView;
    public ImageView backButton;
    public RelativeLayout scanImageLayout;
    public RelativeLayout cropImageLayout;
    /**
     * Holds the image currently shown: first the one from the intent, then the output of each
     * successful crop.
     */
    public Uri imageUri;
    public Bitmap bitmap;
    public ContextHolder helperClass;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 203 is handled; other results go to the superclass alone.
        if (requestCode == 203) {
            CropImage.ActivityResult result = null;
            // result stays null when no data comes back, and result.getUri() or result.getError() would then throw
            // a NullPointerException.
            if (data != null) {
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }

            // On RESULT_OK the cropped image is read back from its URI; result code 204 shows the
            // error text as a toast instead, and any other code leaves the current image
            // untouched.
            if (resultCode == RESULT_OK) {
                try {
                    imageUri = result.getUri();
                    // decodeStream returns null for undecodable data, which leaves the view empty.
                    InputStream in = getContentResolver().openInputStream(imageUri);
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    imageView.setImageBitmap(bitmap);
                } catch (IOException e) {
                    // An IOException from opening or closing the stream is only printed; the view
                    // changes only when both succeed.
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                String error = "error: " + result.getError();
                showToast(error);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        if (RequestFactory.enabled && isNetworkAvailable(this))
        {
            loadInterstitial(true);
            setupBanner(R.id.rootViewGroup);
        }

        Intent intent = getIntent();
        // All view lookups and listeners depend on this extra; without it no listeners are
        // attached and the view fields stay null.
        if (intent.hasExtra("imageUri")) {
            helperClass = new ContextHolder(this);
            imageView = findViewById(R.id.imageView);

            scanImageLayout = findViewById(R.id.scanImageLay);
            scanImageLayout.setOnClickListener(new ExtractTextClickListener(this));

            cropImageLayout = findViewById(R.id.cropImageLay);
            cropImageLayout.setOnClickListener(new CropImageClickListener(this));

            backButton = findViewById(R.id.backBtn);
            backButton.setOnClickListener(new BackPressClickListener(this));

            try {
                // The string is parsed into a Uri and opened through the content resolver, so it
                // must use a scheme the resolver can open, such as content or file.
                imageUri = Uri.parse(intent.getStringExtra("imageUri"));
                InputStream in = getContentResolver().openInputStream(imageUri);
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
                imageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInterstitialLoaded() {

    }
}
