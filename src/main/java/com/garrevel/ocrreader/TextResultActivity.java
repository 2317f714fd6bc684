/*
 * Displays text from the "imageText" extra, and connects the copy, share, edit, save and back
 * buttons and a bottom sheet to listener objects that receive this activity and its public fields.
 * showSaveDialog stores the text to save in pendingText, collapses the bottom sheet if it is
 * expanded, and opens a BottomSheetDialog for entering a file name and choosing a format. The
 * format group, the cancel and save buttons and the dismiss event each go to their own listener.
 * Ads load in onCreate when RequestFactory.enabled is true and the network is available, and each
 * loaded interstitial requests the next one under the same conditions.
 */
package com.garrevel.ocrreader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.rallezo.BackClickListener;
import app.rallezo.AdSupportActivity;
import app.ocr.common.BottomSheetStateListener;
import app.rallezo.CopyClickListener;
import app.rallezo.DatabaseHelper;
import app.rallezo.ResultDismissListener;
import app.rallezo.DismissClickListener;
import app.rallezo.EditClickListener;
import app.rallezo.FormatSelectListener;
import app.rallezo.SaveClickListener;
import app.ocr.common.ShareClickListener;
import app.rallezo.ToggleEditListener;
import app.sync.RequestFactory;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class TextResultActivity extends AdSupportActivity
{
    public TextView imageTextView;
    public EditText editText;
    public ImageView editButton;
    public ImageView copyButton;
    public ImageView backButton;
    public ImageView shareButton;
    public ImageView saveButton;
    /**
     * Taken from the bottomSheet view in onCreate; showSaveDialog reads its state, so that method
     * must not run before onCreate.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public String imageText;

    public View bottomSheet;
    public BottomSheetDialog saveDialog;
    public EditText fileNameInput;
    public TextView cancelButton;
    public TextView saveDialogButton;
    public TextView fileExtensionView;
    public RadioGroup extensionGroup;
    public RadioButton radioButton;
    public TextView titleView;

    public TextView editTitle;

    /**
     * Set by showSaveDialog before the dialog opens, so it holds the text from the latest call.
     */
    public String pendingText;
    /**
     * Starts false and is not changed in this class.
     */
    public Boolean isSaving = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_result);
        DatabaseHelper databaseHelper = new DatabaseHelper(this);

        if (RequestFactory.enabled && isNetworkAvailable(this))
        {
            loadInterstitial(true);
            setupBanner(R.id.rootViewGroup);
        }

        imageTextView = findViewById(R.id.imageText);

        editText = findViewById(R.id.editText);
        editButton = findViewById(R.id.edit);
        titleView = findViewById(R.id.title);
        editTitle = findViewById(R.id.edittitle);
        bottomSheet = findViewById(R.id.bottomSheet);
        // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheet is a
        // CoordinatorLayout child with a BottomSheetBehavior attached.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetStateListener(this));
        editButton.setOnClickListener(new EditClickListener(this));

        copyButton = findViewById(R.id.copy);
        copyButton.setOnClickListener(new CopyClickListener(this));

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new ShareClickListener(this));

        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(new ToggleEditListener(this));
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new BackClickListener(this));

        Intent intent = getIntent();
        String extraKey = "imageText";
        // Without the extra, imageText stays null and the text view keeps its layout text.
        if (intent.hasExtra(extraKey)) {
            imageText = intent.getStringExtra(extraKey);
            // StringBuilder.append writes a null value as the text "null".
            imageTextView.setText((new StringBuilder("")).append(imageText).toString());
        }

    }

    @Override
    public void onInterstitialLoaded() {
        if (RequestFactory.enabled && isNetworkAvailable(this))
            loadInterstitial(true);
    }

    public final void showSaveDialog(String text) {
        this.pendingText = text;
        // Only an expanded sheet is collapsed; other states are left as they are.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(bottomSheetBehavior.STATE_COLLAPSED);
        }

        // Inflated without a parent; the view gets one only when setContentView attaches it to the
        // dialog.
        final View view = getLayoutInflater().inflate(R.layout.save_dialog_layout, null);

        // 🔥 Hide fake shadow completely
        View fakeShadow = view.findViewById(R.id.fakeShadow);
        // save_dialog_layout must contain fakeShadow, or this call throws a NullPointerException.
        fakeShadow.setVisibility(View.GONE);

        fileNameInput = view.findViewById(R.id.fileName);
        cancelButton = view.findViewById(R.id.cancelBtn);
        saveDialogButton = view.findViewById(R.id.saveBtn);
        fileExtensionView = view.findViewById(R.id.fileExtension);
        extensionGroup = view.findViewById(R.id.radioGroup);

        // The listeners get this activity, whose dialog fields now point at the views just
        // inflated.
        extensionGroup.setOnCheckedChangeListener(new FormatSelectListener(this));
        cancelButton.setOnClickListener(new DismissClickListener(this));
        saveDialogButton.setOnClickListener(new SaveClickListener(this));

        // Each call builds a new dialog and overwrites the dialog fields, so they always refer to
        // the latest dialog.
        saveDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        saveDialog.setContentView(view);

        // This lookup must come after setContentView, because the dialog gives the view its parent
        // only then.
        BottomSheetBehavior bottomBehavior = BottomSheetBehavior.from((View) view.getParent());

        saveDialog.show();

        // The dismiss listener is attached after show, yet it still fires when the dialog is later
        // dismissed.
        saveDialog.setOnDismissListener(new ResultDismissListener(this));
    }

}
