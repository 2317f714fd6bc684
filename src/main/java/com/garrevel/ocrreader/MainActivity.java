/*
 * Main screen of the app. When ads are enabled and the network is available, onCreate loads ads
 * and starts a SyncThread if the stored promo data is missing or the last sync is over a day old.
 * Menu and drawer buttons go through onButtonClicked. Camera, gallery and saved-file actions first
 * check PERMISSIONS; when these are missing they ask with request codes 1 to 4 and resume through
 * onRequestPermissionsResult into performAction. The camera path writes to a timestamp-named file
 * whose name photoName keeps across recreation, and both camera and gallery results open
 * ShowImageActivity with the image URI.
 */
package com.garrevel.ocrreader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import c.c.b.b.j.a.h0;
import com.google.gson.Gson;

import app.rallezo.AdSupportActivity;
import app.rallezo.DismissDialogListener;
import app.rallezo.DrawerOpenListener;
import app.rallezo.SettingsClickListener;
import app.ui.adapter.CrossAppsAdapter;
import app.sync.RequestFactory;
import app.sync.SyncThread;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.custom.CrossAppsModel;
import com.garrevel.ocrreader.custom.ResponseModel;
import com.garrevel.ocrreader.utils.AppsRetriever;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends AdSupportActivity implements CrossAppsAdapter.ItemClickListener
{

    /**
     * Passed whole to hasPermissions and showPermissionDialog for every guarded action, so camera,
     * gallery and saved actions all need the same three permissions.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * These are request codes for startActivityForResult, and onActivityResult matches results
     * against them. They are separate from the action codes 1 to 4 used by performAction and the
     * permission requests.
     */
    public int cameraRequestCode = 50;
    public int galleryRequestCode = 100;
    public ImageView menuButton;
    public DrawerLayout drawer;
    /**
     * Timestamp name of the pending camera file, without the .jpg suffix. It is set in
     * performAction and read in onActivityResult.
     */
    public String photoName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A capture may outlive this instance: the name comes back with the saved state.
        if (savedInstanceState != null) {
            this.photoName = savedInstanceState.getString("photoName");
        }
        // Ads and the promo sync run only when the flag is on and the network is available; the
        // drawer views below are set up either way.
        if (RequestFactory.enabled && isNetworkAvailable(this)) {
            boolean noPromoApps;
            loadInterstitial(true);
            loadNativeAd(R.id.rootViewGroup, R.layout.unified_ad_image);

            try {
                if (AppsRetriever.isOnline(this)) {
                    boolean hasLastSync;
                    boolean syncExpired = true;
                    // noPromoApps is true when h0.D returns null for "promo_apps".
                    if (h0.D(this, "promo_apps") == null) {
                        noPromoApps = true;
                    } else {
                        noPromoApps = false;
                    }
                    SharedPreferences preferences = getSharedPreferences("app_preferences", MODE_PRIVATE);
                    // With no stored time, lastSync stays 0, so the day check below always counts
                    // as expired.
                    long lastSync = 0;
                    if (preferences.contains("prev_sync_time")) {
                        hasLastSync = true;
                    } else {
                        hasLastSync = false;
                    }
                    if (hasLastSync) {
                        lastSync = preferences.getLong("prev_sync_time", 0L);
                    }
                    // promo apps are refreshed at most once a day
                    if (lastSync + 86400000 > System.currentTimeMillis()) {
                        syncExpired = false;
                    }
                    // Example: a sync at time T stays fresh until T + 86400000 ms (24 hours). A
                    // thread starts only when the data is missing or that time has passed, and
                    // never while a previous SyncThread has not yet cleared the field.
                    if ((noPromoApps || syncExpired) && AppsRetriever.syncThread == null) {
                        AppsRetriever.syncThread = new SyncThread(this);
                        AppsRetriever.syncThread.start();
                    }
                }
            } catch (Exception e) {
                // A failure in the sync check is only logged, so onCreate still goes on to set up
                // the menu button and drawer.
                e.printStackTrace();
            }
        }
        this.menuButton = (ImageView) findViewById(R.id.menu_btn);
        this.drawer = (DrawerLayout) findViewById(R.id.drawerLayout);
        this.menuButton.setOnClickListener(new DrawerOpenListener(this));
    }

    /**
     * Dispatches by view id. Exit, share and both rate ids act at once. layoutCamera,
     * layoutGallery, layoutSaved and slideSaved map to action codes 1, 2, 3 and 4, each checked
     * against PERMISSIONS first, and any other id does nothing.
     */
    public void onButtonClicked(View v)
    {
        int id = v.getId();
        if (id != R.id.slideExit) {
            int requestCode;
            if (id == R.id.slideShare) {
                this.drawer.closeDrawer(3);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The shared text ends with a store link built from this app's package name.
                shareIntent.putExtra("android.intent.extra.TEXT", " Best OCR Reader App " + getResources().getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra("android.intent.extra.TITLE", getResources().getString(R.string.app_name));
                startActivity(Intent.createChooser(shareIntent, "Share App"));
            } else if (id != R.id.slideRate) {
                switch (id) {
                    case R.id.layoutCamera:
                        if (!hasPermissions(this, PERMISSIONS)) {
                            // When permissions are missing, the action code is sent as the
                            // permission request code, so onRequestPermissionsResult can run the
                            // same action after the user answers.
                            showPermissionDialog(PERMISSIONS, 1);
                            return;
                        }
                        requestCode = 1;
                        break;
                    case R.id.layoutGallery:
                        if (!hasPermissions(this, PERMISSIONS)) {
                            showPermissionDialog(PERMISSIONS, 2);
                            return;
                        }
                        requestCode = 2;
                        break;
                    // Placing default in the middle does not change matching; ids not listed here
                    // return without an action.
                    default:
                        return;
                    case R.id.layoutRateUs:
                        this.drawer.closeDrawer(3);
                        openPlayStore(getPackageName());
                        return;
                    case R.id.layoutSaved:
                        if (!hasPermissions(this, PERMISSIONS)) {
                            showPermissionDialog(PERMISSIONS, 3);
                            return;
                        }
                        requestCode = 3;
                        break;
                    case R.id.slideSaved:
                        if (!hasPermissions(this, PERMISSIONS)) {
                            showPermissionDialog(PERMISSIONS, 4);
                            return;
                        }
                        requestCode = 4;
                        break;
                }
                performAction(requestCode);
            } else {
                this.drawer.closeDrawer(3);
                openPlayStore(getPackageName());
            }
        } else {
            this.drawer.closeDrawer(3);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The grant arrays are not read; PERMISSIONS is checked again instead. A partial grant
        // therefore still shows the denial dialog, while a full grant runs the action chosen by
        // requestCode (1 to 4).
        if (!hasPermissions(this, PERMISSIONS)) {
            new AlertDialog.Builder(this).setTitle("Permission denied").setCancelable(false).setMessage("Without this Permission app will not work. Click Settings to go to App settings.").setPositiveButton("Cancel", new DismissDialogListener(this)).setNegativeButton("Settings", new SettingsClickListener(this)).setIcon(android.R.drawable.ic_dialog_alert).show();
            return;
        }
        performAction(requestCode);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved so that a camera capture outliving this instance can still find its file in
        // onActivityResult.
        outState.putString("photoName", this.photoName);
    }

    @Override
    public void onInterstitialClosed()
    {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // The file is found again from photoName, so photoName must
        // still hold the name set when the capture started, and the folder must match the one in
        // performAction.
        if (requestCode == this.cameraRequestCode && resultCode == RESULT_OK)
        {
            File imagesFolder = new File (Environment.getExternalStorageDirectory (), "/ImageTextScanner/Images");
            File photo = new File(imagesFolder, this.photoName + ".jpg");
            // The authority must equal the one used in performAction, which is the package name
            // plus ".provider".
            Uri uri = FileProvider.getUriForFile (this, this.getApplicationContext().getPackageName() + ".provider", photo);

            Intent intent = new Intent (this, ShowImageActivity.class);
            intent.putExtra ("imageUri", uri.toString ());
            startActivity (intent);
        }

        // The gallery branch needs only non-null data. The stream is opened and closed so an
        // unreadable URI throws FileNotFoundException before the viewer is started.
        if (data != null && requestCode == galleryRequestCode)
        {
            try
            {
                Uri imageUri = data.getData ();
                getContentResolver ().openInputStream (imageUri).close ();

                Intent intent = new Intent (this, ShowImageActivity.class);
                intent.putExtra ("imageUri", imageUri.toString ());
                startActivity (intent);
            }
            catch (IOException e)
            {
                // A URI that cannot be opened only shows a toast, and no viewer is started.
                e.printStackTrace ();
                String str = "no data" + e;
                Toast.makeText (this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed ()
    {
        try
        {
            if (this.drawer.isDrawerOpen (8388611))
            {
                this.drawer.closeDrawer (3);
            }
            else
            {
                // Gson parses the "promo_apps" value returned by h0.D. A null value gives a null
                // model, so back falls through to the normal exit.
                ResponseModel model = new Gson ().fromJson (h0.D (this, "promo_apps"), ResponseModel.class);
                String str = "onBackPressed: " + model;
                if (AppsRetriever.isOnline (this) && model != null)
                {
                    showPromoDialog ();
                }
                else
                {
                    super.onBackPressed ();
                }
            }
        }
        catch (Exception e) {
            // Any failure, such as malformed JSON, is logged and back still leaves the screen.
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    /**
     * Runs the action for codes 1 to 4 on the UI thread: 1 starts a camera capture, 2 a gallery
     * pick, and 3 and 4 open ScannedFilesActivity, with 4 also closing the drawer. Any other code
     * returns without doing anything.
     */
    public final void performAction(int requestCode)
    {
        Runnable runnable;
        if (requestCode == 1)
        {
            runnable = new Runnable()
            {
                public void run()
                {
                    // Set before the capture starts; onActivityResult rebuilds the same path from
                    // this name and the same folder.
                    MainActivity.this.photoName = new SimpleDateFormat("dd-MM-yyyy-hh:mm:ss", Locale.getDefault()).format(new Date());
                    Intent pictureActionIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File imagesFolder = new File(Environment.getExternalStorageDirectory(), "/ImageTextScanner/Images");
                    // The folder is created if missing so the camera app has a place to write the
                    // file.
                    if (!imagesFolder.exists()) {
                        imagesFolder.mkdirs();
                    }
                    File image = new File(imagesFolder, MainActivity.this.photoName + ".jpg");
                    // With this output URI set, the camera app writes the image to that file,
                    // where onActivityResult later looks for it.
                    pictureActionIntent.putExtra("output", FileProvider.getUriForFile(MainActivity.this, MainActivity.this.getApplicationContext().getPackageName() + ".provider", image));
                    MainActivity.this.startActivityForResult(pictureActionIntent, MainActivity.this.cameraRequestCode);
                }
            };
        }
        else if (requestCode == 2)
        {
            runnable = new Runnable()
            {
                public void run()
                {
                    Intent i = new Intent("android.intent.action.PICK");
                    i.setType("image/*");
                    // The result comes back under galleryRequestCode, and the picked URI arrives
                    // in the result Intent's data.
                    startActivityForResult(i, MainActivity.this.galleryRequestCode);
                }
            };
        }
        else if (requestCode == 3)
        {
            runnable = new Runnable() {
                public void run() {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, ScannedFilesActivity.class));
                }
            };
        }
        else
        {
            if (requestCode != 4)
            {
                return;
            }
            runnable = new Runnable()
            {
                public void run()
                {
                    MainActivity.this.drawer.closeDrawer(3);
                    MainActivity.this.startActivity(new Intent(MainActivity.this, ScannedFilesActivity.class));
                }
            };
        }
        // Used for calls from a click and from a permission callback alike; on the main thread the
        // runnable runs at once.
        runOnUiThread(runnable);
    }

    @Override
    public void onItemClick (int position, CrossAppsModel model)
    {
        // A tapped promo row opens the store page for that model's package.
        openPlayStore (model.getCrossPackage ());
    }
}
