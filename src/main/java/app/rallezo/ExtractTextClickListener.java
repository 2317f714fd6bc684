/*
 * Turns the activity's current bitmap into text on click. It builds a recognizer from the
 * helperClass context, describes the bitmap in an o7 frame and passes both, with a region holder,
 * to the recognizer; it then groups the returned items into blocks and joins their text. Non-empty
 * text opens TextResultActivity with it under "imageText", may show an interstitial and finishes
 * the activity; empty text only shows the no_text toast.
 */
package app.rallezo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import app.sync.RequestFactory;
import c.c.b.b.j.l.m7;
import c.c.b.b.j.l.o7;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.ShowImageActivity;
import com.garrevel.ocrreader.TextResultActivity;

public class ExtractTextClickListener implements View.OnClickListener {

    public final ShowImageActivity activity;

    @Override
    public void onClick(View view) {
        ShowImageActivity alias = this.activity;
        ContextHolder context = alias.helperClass;
        Bitmap bitmap = alias.bitmap;
        Context ctx = context.context;
        // A new recognizer is created on every click, from the context held by
        // activity.helperClass.
        c.c.b.b.j.l.m recognizerOptions = new c.c.b.b.j.l.m();
        m7<c.c.b.b.j.l.d_2> recognizer = new c.c.b.b.j.l.n(ctx, recognizerOptions);
        c.c.b.b.p.a frame = new c.c.b.b.p.a();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        frame.a = width;
        frame.b = height;
        StringBuilder sb = new StringBuilder();
        c.c.b.b.j.l.j regionHolder = new c.c.b.b.j.l.j(new Rect());
        // The frame parameters copy the bitmap size and set e, c_4 and d to 0; e is the rotation
        // code read below.
        o7 frameParams = new o7();
        frameParams.a = frame.a;
        frameParams.b = frame.b;
        frameParams.e = 0;
        frameParams.c_4 = 0;
        frameParams.d = 0L;
        int width2 = bitmap.getWidth();
        int height2 = bitmap.getHeight();
        int rotation = frameParams.e;
        // A nonzero e makes a rotated copy of the bitmap, and codes 1 and 3 then swap the stored
        // width and height: a 640x480 bitmap at code 1 becomes a=480, b=640.
        if (rotation != 0) {
            int rotation2 = 0;
            Matrix matrix = new Matrix();
            rotation = frameParams.e;
            // Rotation code (0-3) to degrees
            if (rotation == 0) {
                rotation2 = 0;
            } else if (rotation == 1) {
                rotation2 = 90;
            } else if (rotation == 2) {
                rotation2 = 180;
            } else if (rotation == 3) {
                rotation2 = 270;
            } else {
                throw new IllegalArgumentException("Unsupported rotation degree.");
            }
            matrix.postRotate(rotation2);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width2, height2, matrix, false);
        }
        int rotation3 = frameParams.e;
        if (rotation3 == 1 || rotation3 == 3) {
            frameParams.a = height2;
            frameParams.b = width2;
        }
        // A non-empty region is moved into the rotated frame. With a 100x50 frame and rect
        // (10,5,30,15), code 1 gives (35,10,45,30), code 2 gives (70,35,90,45) and code 3 gives
        // (5,70,15,90).
        if (!regionHolder.a.isEmpty()) {
            Rect rect = regionHolder.a;
            int frameWidth = frame.a;
            int frameHeight = frame.b;
            int frameRotation = frameParams.e;
            if (frameRotation != 1) {
                if (frameRotation == 2) {
                    rect = new Rect(frameWidth - rect.right, frameHeight - rect.bottom, frameWidth - rect.left, frameHeight - rect.top);
                } else if (frameRotation == 3) {
                    rect = new Rect(rect.top, frameWidth - rect.right, rect.bottom, frameWidth - rect.left);
                }
            } else {
                rect = new Rect(frameHeight - rect.bottom, rect.left, frameHeight - rect.top, rect.right);
            }
            Rect rect2 = regionHolder.a;
            rect2.set(rect);
        }
        // e goes back to 0 for the call below, because any rotation has already been applied to
        // bitmap.
        frameParams.e = 0;
        c.c.b.b.j.l.h[] lines;
        // A missing recognizer and a failed remote call both yield no items, which ends in the
        // no-text toast.
        if (recognizer.b() == null) {
            lines = new c.c.b.b.j.l.h[0];
        } else {
            try {
                lines = recognizer.b().q2(new c.c.b.b.g.b_2<>(bitmap), frameParams, regionHolder);
            } catch (RemoteException e) {
                lines = new c.c.b.b.j.l.h[0];
            }
        }
        // Group the recognized items by block id, then by position within the block
        SparseArray groupedLines = new SparseArray();
        // Outer keys are line.j and inner keys are line.k. SparseArray keeps its keys sorted, so
        // blocks, and the items in each block, come out in ascending order, and a repeated (j, k)
        // pair keeps only the later item. For items (j=2,k=0), (0,1) and (0,0), block 0 holds k=0
        // then k=1, and block 2 holds k=0.
        for (int i = 0; i < lines.length; i++) {
            c.c.b.b.j.l.h line = lines[i];
            SparseArray group = (SparseArray) groupedLines.get(line.j);
            if (group == null) {
                group = new SparseArray();
                groupedLines.append(line.j, group);
            }
            group.append(line.k, line);
        }
        SparseArray textBlocks = new SparseArray(groupedLines.size());
        for (int i = 0; i < groupedLines.size(); i++) {
            textBlocks.append(groupedLines.keyAt(i), new c.c.b.b.p.c.a((SparseArray) groupedLines.valueAt(i)));
        }
        textBlocks.toString();
        // Within a block the e texts are joined with newlines, each block is prefixed with a
        // newline, and trim then drops the leading one: blocks "Hello","World" and "Bye" give
        // "Hello\nWorld\nBye".
        for (int i = 0; i < textBlocks.size(); i++) {
            c.c.b.b.p.c.a textBlock = (c.c.b.b.p.c.a) textBlocks.get(textBlocks.keyAt(i));
            String blockText = "";
            if (textBlock.a.length != 0) {
                StringBuilder sb2 = new StringBuilder(textBlock.a[0].e);
                for (int j = 1; j < textBlock.a.length; j++) {
                    sb2.append("\n");
                    sb2.append(textBlock.a[j].e);
                }
                blockText = sb2.toString();
            }
            sb.append("\n" + blockText);
        }
        String recognizedText = sb.toString().trim();
        if (!recognizedText.isEmpty()) {
            this.activity.startActivity(new Intent(this.activity, TextResultActivity.class).putExtra("imageText", recognizedText));
            // The result activity starts first; the interstitial is shown only when
            // RequestFactory.enabled is set and a network is available.
            if (RequestFactory.enabled && this.activity.isNetworkAvailable(this.activity)) {
                this.activity.showInterstitial();
            }
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, R.string.no_text, Toast.LENGTH_SHORT).show();
            this.activity.getResources().getString(R.string.no_text);
        }
    }

    public ExtractTextClickListener(ShowImageActivity activity) {
        this.activity = activity;
    }
}
