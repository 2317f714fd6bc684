package app.ocr.common;

import android.view.View;

import androidx.annotation.NonNull;

import com.garrevel.ocrreader.TextResultActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The result screen's bottom-sheet callback. The sheet's state is read where it is needed
 * (showSaveDialog), so a state change or slide needs no work here.
 */
public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final TextResultActivity activity;

    public BottomSheetStateListener(TextResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Both methods are abstract in BottomSheetCallback, so empty overrides are needed even though
     * no work is done here.
     */
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
