/*
 * Lists the .txt and .pdf files found in a folder named after the app_name string under the
 * external storage root, and shows their names in a vertical RecyclerView through FileListAdapter.
 * When RequestFactory.enabled is true and the network is available, it loads a native ad into the
 * root view group. In that case it also requests an interstitial, unless the launching intent set
 * "key_ad_served" to true, and the same flag decides whether going back shows it. The on-screen
 * back button and the system back both end in onBackPressed.
 */
package com.garrevel.ocrreader;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rallezo.AdSupportActivity;
import app.rallezo.FileListAdapter;
import app.sync.RequestFactory;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;

import java.io.File;
import java.util.ArrayList;

public class ScannedFilesActivity extends AdSupportActivity
{
    public ArrayList<String> fileNames = null;
    /**
     * Read once in onCreate from the "key_ad_served" extra, false when absent; when true, no
     * interstitial is loaded here or shown on back.
     */
    public boolean adServed;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanned_files);
        adServed = getIntent().getBooleanExtra("key_ad_served", false);

        if (RequestFactory.enabled && isNetworkAvailable(this)) {
            if(!adServed)
                loadInterstitial(true);
            loadNativeAd(R.id.rootViewGroup, R.layout.unified_ad_no_img);
        }

        fileNames = new ArrayList<>();
        File dir;
        String root = Environment.getExternalStorageDirectory().toString();
        String appName = "/" + getResources().getString(R.string.app_name);
        // The path is the storage root plus "/" and the app name; for example, root
        // "/storage/emulated/0" and name "Reader" give "/storage/emulated/0/Reader".
        dir = new File(root + appName);
        if (dir.isDirectory())
        {
            // listFiles returns null when the directory cannot be read, and the check below then
            // skips the loop, leaving the list empty.
            File[] listFiles = dir.listFiles();
            int fileCount = listFiles != null ? listFiles.length : 0;
            if (listFiles != null && listFiles.length > 0)
            {
                for (int counter = 0; counter < listFiles.length; counter++)
                {
                    String fileName = listFiles[counter].getName();
                    String fileExt = listFiles[counter].getName();
                    if(fileName.contains(".")){
                        // The extension starts at the last dot, so "scan.backup.pdf" gives ".pdf"
                        // and is kept, while "notes.TXT" gives ".TXT" and is skipped because
                        // equals is case-sensitive; names without a dot are never added.
                        fileExt = fileName.substring(fileName.lastIndexOf("."));
                        if(fileExt.equals(".txt") || fileExt.equals(".pdf")){
                            fileNames.add(listFiles[counter].getName());
                        }
                    }
                }
            }
        }
        this.fileNames = fileNames;

        if (fileNames != null)
        {
            RecyclerView myRecycler = findViewById(R.id.recyclerView);
            myRecycler.setLayoutManager(new LinearLayoutManager(this));
            // Names reach the adapter in whatever order listFiles returned, since nothing sorts
            // them.
            FileListAdapter fileAdapter = new FileListAdapter(ScannedFilesActivity.this, fileNames);
            myRecycler.setAdapter(fileAdapter);
        }


        ImageView backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (RequestFactory.enabled && isNetworkAvailable(this))
        {
            // The interstitial is shown only under the same conditions that allowed loading it;
            // super.onBackPressed runs in every case afterwards.
            if (!adServed)
            {
                showInterstitial();
            }
        }
        super.onBackPressed();
    }

    public void onDestroy()
    {
        super.onDestroy();
    }
}
