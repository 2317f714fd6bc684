// A plain stand-in for the platform's PDF renderer behind android.graphics.pdf.PdfDocument,
// registered in the Robolectric config (robolectric.properties, shadows=). Pages are drawn into
// bitmaps; writeTo hands them to Apache PDFBox as one image per page.
package app.host.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    private final List<PageInfo> pageInfos = new ArrayList<>();
    private final List<Bitmap> pageBitmaps = new ArrayList<>();
    private Page currentPage;
    private Bitmap currentBitmap;
    private boolean closed;

    /** Replaces the native document set-up. */
    @Implementation
    protected void __constructor__() {
    }

    /** Returns a real Page whose canvas draws into a white bitmap of the page size. */
    @Implementation
    protected Page startPage(PageInfo pageInfo) {
        throwIfClosed();
        throwIfCurrentPageNotFinished();
        if (pageInfo == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        // Ignores PageInfo's content rect; the platform offsets and clips the page canvas to it.
        currentBitmap = Bitmap.createBitmap(
                pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        currentBitmap.eraseColor(Color.WHITE);
        currentPage = ReflectionHelpers.callConstructor(Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentBitmap)),
                ClassParameter.from(PageInfo.class, pageInfo));
        return currentPage;
    }

    /** Keeps the page's bitmap and marks the page finished (its canvas is dropped). */
    @Implementation
    protected void finishPage(Page page) {
        throwIfClosed();
        if (page == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        if (page != currentPage) {
            throw new IllegalStateException("invalid page");
        }
        pageInfos.add(page.getInfo());
        pageBitmaps.add(currentBitmap);
        ReflectionHelpers.setField(page, "mCanvas", null);
        currentPage = null;
        currentBitmap = null;
    }

    /** Writes a PDF with one image per page, each page the PageInfo size in points. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        throwIfClosed();
        throwIfCurrentPageNotFinished();
        if (out == null) {
            throw new IllegalArgumentException("out cannot be null!");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (PDDocument pdf = new PDDocument()) {
            for (Bitmap bitmap : pageBitmaps) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, w, h, pixels, 0, w);
                PDPage pdfPage = new PDPage(new PDRectangle(w, h));
                pdf.addPage(pdfPage);
                // Each page becomes one flat image, so the output has no vector shapes or
                // selectable text, unlike the platform's.
                PDImageXObject xObject = LosslessFactory.createFromImage(pdf, image);
                try (PDPageContentStream content = new PDPageContentStream(pdf, pdfPage)) {
                    content.drawImage(xObject, 0, 0, w, h);
                }
            }
            // PDFBox closes the stream it saves to; the caller owns out, so save to memory first.
            pdf.save(bytes);
        }
        bytes.writeTo(out);
    }

    @Implementation
    protected List<PageInfo> getPages() {
        return Collections.unmodifiableList(pageInfos);
    }

    @Implementation
    protected void close() {
        throwIfCurrentPageNotFinished();
        closed = true;
        pageBitmaps.clear();
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
    }

    private void throwIfCurrentPageNotFinished() {
        if (currentPage != null) {
            throw new IllegalStateException("Current page not finished!");
        }
    }
}
