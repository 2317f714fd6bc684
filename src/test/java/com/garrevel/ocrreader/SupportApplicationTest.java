package com.garrevel.ocrreader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SupportApplicationTest {

    @Test
    public void startsAdsSdkAndShowsAppOpenAdOnReturn() {
        com.google.android.gms.ads.MobileAds.initialized = false;
        AppOpenManager.isShowingAd = false;
        ActivityController<ScannedFilesActivity> first = Robolectric.buildActivity(ScannedFilesActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.google.android.gms.ads.MobileAds.initialized);
        assertFalse(AppOpenManager.isShowingAd);
        ActivityController<ScannedFilesActivity> second = Robolectric.buildActivity(ScannedFilesActivity.class).create().start();
        assertFalse(AppOpenManager.isShowingAd);
        second.stop();
        first.pause().stop();
        first.start();
        assertTrue(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void bannerShowsOnceLoaded() {
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, new Intent()).create().get();
        View banner = activity.findViewById(R.id.rootViewGroup);
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
