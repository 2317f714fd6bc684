package com.garrevel.ocrreader;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import c.c.b.b.a.p;
import c.c.b.b.a.r;
import c.c.b.b.a.a0.b_2;
import c.c.b.b.a.a0.c_2;

import com.garrevel.ocrreader.utils.AppOpenManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sets up the ads SDK, the test device list and the app-open ad manager once per process.
 */
public class SupportApplication extends Application {
    public static boolean adsEnabled = false;

    public void onCreate() {
        super.onCreate();

        // start the ads SDK
        p.q(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });

        // A list holding one fixed placeholder entry; it is copied as given into the request
        // configuration.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        // register the test devices for ad requests
        p.r(new r(-1, -1, null, deviceIdList, null));

        // Built only for its constructor's effects; the reference is not kept.
        AppOpenManager appOpenManager = new AppOpenManager(this);
    }

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before any class from a secondary dex is loaded.
        MultiDex.install(this);
    }
}
