/*
 * Shows either a splash or, on first open, a two-slide welcome pager whose last slide reveals the
 * privacy link and the START button. Which one appears depends on h0.C for "key_first_open". START
 * stores that key as true in "app_preferences", switches to the splash and runs SplashTask. When
 * the task ends, the screen either shows an ad through ShowAdRunnable or goes straight to
 * goToMain; onInterstitialClosed also leads to goToMain, which clears the keep-screen-on flag,
 * opens MainActivity and finishes. onDestroy removes any pending splash work.
 */
package com.garrevel.ocrreader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import c.c.b.b.j.a.h0;

import app.rallezo.AdSupportActivity;
import app.rallezo.LastPageClickListener;
import app.rallezo.NextPageClickListener;
import app.rallezo.ShowAdRunnable;
import app.sync.RequestFactory;
import app.ui.transform.DepthPageTransformer;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.garrevel.ocrreader.utils.AppOpenManager;

public class PrivacyActivity extends AdSupportActivity {
    /**
     * Static reference set in onCreate to the most recently created instance.
     */
    public static PrivacyActivity instance;
    public Button startButton;
    public TextView txtPrivacy;
    public LinearLayout mPrivacy;
    public RelativeLayout mSplash, mPagerLayout;
    public ViewPager viewPager;
    public SlidePagerAdapter pagerAdapter;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    public int[] layouts;
    public Button btnSkip;
    public ImageView btn_next;
    /**
     * Holds the delayed splash start so that onDestroy can remove it.
     */
    public final Handler splashHandler = new Handler();
    /**
     * The latest SplashTask, kept so that onDestroy can cancel it.
     */
    public SplashTask splashTask;

    public static void updateDotsForPage(PrivacyActivity privacyActivity, int i) {
        privacyActivity.updateDots(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Keeps the screen on during the splash or pager; goToMain clears the flag.
            PrivacyActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_privacy);
        instance = this;
        txtPrivacy = (TextView) findViewById(R.id.txtPrivacy);
        mSplash = (RelativeLayout) findViewById(R.id.layoutSplash);
        mPrivacy = (LinearLayout) findViewById(R.id.privacyLayout);
        startButton = (Button) findViewById(R.id.btnStart);
        mPagerLayout = (RelativeLayout) findViewById(R.id.layoutPager);
        mPagerLayout.setVisibility(View.GONE);
        txtPrivacy.setClickable(true);
        txtPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        loadInterstitial(true);
        String text = "<a href='" +
                this.getResources().getString(R.string.privacy_url) + "'> Privacy Policy</a>";
        // LinkMovementMethod, set above, makes the anchor built from privacy_url respond to taps.
        txtPrivacy.setText (Html.fromHtml ("By clicking \"START\" I agree to the " + text));
        // A true value means the splash path is taken at once; otherwise the welcome pager is
        // shown, and START leads to the splash.
        if (h0 .C (this, "key_first_open", false)) {
            loadInterstitial(true);
            mPagerLayout.setVisibility(View.GONE);
            mSplash.setVisibility(View.VISIBLE);
            if (RequestFactory.enabled) {
                isNetworkAvailable(this);
            }
            // On this path the total wait is 2000 ms here plus the task's 3000 ms sleep.
            splashHandler.postDelayed(new Runnable() {
                public void run() {
                    // If AppOpenManager.isShowingAd is true when the delay ends, this runnable
                    // starts no task.
                    if (!AppOpenManager.isShowingAd) {
                        PrivacyActivity.runSplashTask(PrivacyActivity.this);
                    }
                }
            }, 2000);
        } else {
            mPagerLayout.setVisibility(View.VISIBLE);
            mSplash.setVisibility(View.GONE);
            this.viewPager = (ViewPager) findViewById(R.id.viewPager);
            this.dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
            this.btnSkip = (Button) findViewById(R.id.btnSkip);
            this.btn_next = (ImageView) findViewById(R.id.btn_next);
            // The length of this array drives the dot count, the adapter's page count and which
            // page counts as the last.
            this.layouts = new int[]{R.layout.welcome_slide1, R.layout.welcome_slide2};
            // Dots for the first page are drawn before the adapter and listener are attached.
            updateDots(0);
            this.pagerAdapter = new SlidePagerAdapter();
            this.viewPager.setAdapter(this.pagerAdapter);
            this.viewPager.addOnPageChangeListener(this.pageListener);
            this.viewPager.setPageTransformer(true, new DepthPageTransformer());
            this.btnSkip.setOnClickListener(new LastPageClickListener(this));
            this.btn_next.setOnClickListener(new NextPageClickListener(this));
        }
        this.startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stored before the splash starts, so the next launch takes the splash path above.
                SharedPreferences.Editor editor = PrivacyActivity.this.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();
                editor.putBoolean("key_first_open", true);
                editor.apply();
                PrivacyActivity.this.mPagerLayout.setVisibility(View.GONE);
                PrivacyActivity.this.mSplash.setVisibility(View.VISIBLE);
                PrivacyActivity.runSplashTask(PrivacyActivity.this);
            }
        });
    }

    public static void runSplashTask(PrivacyActivity activity) {
        // Each call creates a new task and stores it in splashTask for onDestroy.
        // THREAD_POOL_EXECUTOR lets it run alongside other AsyncTasks instead of queuing on the
        // serial executor.
        activity.splashTask = activity.new SplashTask();
        activity.splashTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void onDestroy() {
        // A splash left with Back neither starts its task nor goes on to the ad or MainActivity.
        splashHandler.removeCallbacksAndMessages(null);
        if (splashTask != null) {
            // cancel(false) lets the sleep finish, but AsyncTask then calls onCancelled instead of
            // onPostExecute, so no ad or MainActivity follows.
            splashTask.cancel(false);
        }
        super.onDestroy();
    }

    @Override
    public void onInterstitialClosed() {
        goToMain();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The last page (index layouts.length - 1, here 1) hides next and skip and shows the privacy
     * block; any earlier page restores them.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        public void onPageSelected(int position) {
            PrivacyActivity.updateDotsForPage(PrivacyActivity.this, position);
            if (position == PrivacyActivity.this.layouts.length - 1) {
                PrivacyActivity.this.btn_next.setVisibility(View.GONE);
                PrivacyActivity.this.mPrivacy.setVisibility(View.VISIBLE);
                PrivacyActivity.this.btnSkip.setVisibility(View.GONE);
                return;
            }
            PrivacyActivity.this.btn_next.setImageResource(R.drawable.ico_next);
            PrivacyActivity.this.mPrivacy.setVisibility(View.GONE);
            PrivacyActivity.this.btn_next.setVisibility(View.VISIBLE);
            PrivacyActivity.this.btnSkip.setVisibility(View.VISIBLE);
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Rebuilds every dot on each call. Each dot first gets inactiveColors[currentPage], then the
     * current dot gets activeColors[currentPage], so both colour arrays need an entry for every
     * page. Example: page 1 of 2 gives two dots coloured inactive[1], and dot 1 is then recoloured
     * active[1].
     */
    public final void updateDots(int currentPage) {
        this.dots = new TextView[this.layouts.length];
        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);
        this.dotsLayout.removeAllViews();
        for (int i = 0; i < this.dots.length; i++) {
            this.dots[i] = new TextView(this);
            this.dots[i].setText(Html.fromHtml("&#8226;"));
            this.dots[i].setTextSize(35.0f);
            this.dots[i].setTextColor(inactiveColors[currentPage]);
            this.dotsLayout.addView(this.dots[i]);
        }
        // Guards the index for an empty layouts array.
        if (this.dots.length > 0) {
            this.dots[currentPage].setTextColor(activeColors[currentPage]);
        }
    }

    public class SlidePagerAdapter extends PagerAdapter {
        public LayoutInflater inflater;

        public SlidePagerAdapter() {
        }

        /**
         * Inflates the slide for this position and adds it to the container. The view itself is
         * returned as the page key, which isViewFromObject compares by identity.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            this.inflater = (LayoutInflater) PrivacyActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = this.inflater.inflate(PrivacyActivity.this.layouts[position], container, false);
            container.addView(view);
            return view;
        }

        public int getCount() {
            return PrivacyActivity.this.layouts.length;
        }

        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Removes the same view that instantiateItem returned for this page.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public class SplashTask extends AsyncTask<Void, Void, String> {
        public final PrivacyActivity outer = PrivacyActivity.this;

        public SplashTask() {
        }

        /**
         * Only waits 3000 ms off the main thread, and the result is always null.
         */
        protected String doInBackground(Void... aVoid) {
            try {
                // An interrupt is logged and the task simply finishes early.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // SupportApplication.adsEnabled chooses between showing an ad through ShowAdRunnable
            // and going straight to MainActivity. onPostExecute already runs on the main thread.
            if (SupportApplication.adsEnabled) {
                PrivacyActivity.this.runOnUiThread(new ShowAdRunnable(this));
            } else {
                PrivacyActivity.this.goToMain();
            }
        }
    }

    public void goToMain() {
        try {
            PrivacyActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(new Intent(PrivacyActivity.this, MainActivity.class));
        // Finishing removes this screen, so Back from MainActivity does not return to the splash
        // or pager.
        finish();
    }
}
