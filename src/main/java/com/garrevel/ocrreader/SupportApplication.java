/*
 * Runs app-wide setup once the application starts. It initializes the Google Mobile Ads SDK with a
 * completion listener that does nothing, and registers the listed test device ids through a
 * RequestConfiguration. It also creates an AppOpenManager with this application. attachBaseContext
 * installs MultiDex so classes in secondary dex files can be loaded.
 */
package com.garrevel.ocrreader;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.garrevel.ocrreader.utils.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SupportApplication extends Application {
    /**
     * Starts false and is not changed anywhere in this class.
     */
    public static boolean adsEnabled = false;

    public void onCreate() {
        super.onCreate();

        // start the ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        // register the test devices for ad requests
        MobileAds.setRequestConfiguration(new RequestConfiguration(-1, -1, null, deviceIdList, null));

        AppOpenManager appOpenManager = new AppOpenManager(this);
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after super.attachBaseContext, since MultiDex needs the attached base
        // context and must run before other classes are loaded.
        MultiDex.install(this);
    }
}
