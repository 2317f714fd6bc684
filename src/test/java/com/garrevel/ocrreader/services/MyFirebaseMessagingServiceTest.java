package com.garrevel.ocrreader.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.garrevel.ocrreader.host.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Before
    public void setUp() throws Exception {
        AppStart.startProviders();
    }

    private void deliver(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private List<WorkInfo> works() throws Exception {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag(MyWorker.class.getName()).get();
    }

    private long succeeded(int count) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        long done;
        while ((done = works().stream().filter(w -> w.getState() == WorkInfo.State.SUCCEEDED).count()) < count
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done;
    }

    @Test
    public void dataMessageRunsMyWorker() throws Exception {
        int before = works().size();
        deliver(new Intent().putExtra("from", "x").putExtra("key", "value"));
        assertEquals(before + 1, succeeded(before + 1));
        assertEquals(before + 1, works().size());
    }

    @Test
    public void messageWithoutDataEnqueuesNothing() throws Exception {
        int before = works().size();
        deliver(new Intent().putExtra("from", "x").putExtra("gcm.notification.title", "t").putExtra("n", 1));
        deliver(new Intent().putExtra("key", "value"));
        succeeded(before + 1);
        assertEquals(before + 1, works().size());
    }
}
