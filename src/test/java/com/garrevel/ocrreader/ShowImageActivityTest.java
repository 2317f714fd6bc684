package com.garrevel.ocrreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import app.crop.image.res.ViewIds;
import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowImageActivityTest {

    private ShowImageActivity open(Bitmap bitmap) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("imageUri", Uri.fromFile(file).toString());
        return Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
    }

    static Bitmap shown(ShowImageActivity activity) {
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    private static Bitmap page(String top, String bottom) {
        Bitmap bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(80);
        new Canvas(bitmap).drawText(top, 50, 150, paint);
        new Canvas(bitmap).drawText(bottom, 50, 850, paint);
        return bitmap;
    }

    @Test
    public void showsImageAndCropResult() throws Exception {
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ShowImageActivity activity = open(source);
        assertEquals(200, shown(activity).getWidth());
        assertEquals(Color.RED, shown(activity).getPixel(10, 10));

        activity.findViewById(R.id.cropImageLay).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, started.requestCode);
        assertEquals(CropImageActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(activity.imageUri, started.intent.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE"));

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        shadowOf(crop).clickMenuItem(ViewIds.crop_image_menu_rotate);
        shadowOf(crop).clickMenuItem(ViewIds.crop_image_menu_crop);
        Intent result = shadowOf(crop).getResultIntent();
        shadowOf(activity).receiveResult(started.intent, shadowOf(crop).getResultCode(), result);
        assertEquals(((CropImage.ActivityResult) result.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT")).getUri(), activity.imageUri);
        assertEquals(100, shown(activity).getWidth());
        assertEquals(200, shown(activity).getHeight());
    }

    @Test
    public void scanOpensResultWithBlocksInOrder() throws Exception {
        ShowImageActivity activity = open(page("HELLO WORLD", "SECOND BLOCK"));
        activity.findViewById(R.id.scanImageLay).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("HELLO WORLD\nSECOND BLOCK", started.getStringExtra("imageText"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanOfBlankImageToastsAndStartsNothing() throws Exception {
        ShowImageActivity activity = open(page("", ""));
        activity.findViewById(R.id.scanImageLay).performClick();
        assertEquals("No text found in this image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
