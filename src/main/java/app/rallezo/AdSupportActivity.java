/*
 * Base activity that gathers the app's ad handling and a few shared helpers: a banner placed in a
 * layout container, an interstitial that is loaded and later shown on demand, and native ads
 * inflated into a frame, plus permission and network checks, a cross-promotion dialog and a Play
 * Store link. The ad objects live in public fields that the lifecycle overrides read. onPause and
 * onResume pause and resume the banner and flip SupportApplication.adsEnabled, onPause and
 * onBackPressed drop the interstitial unless keepInterstitial is set, and onDestroy destroys the
 * banner and the current native ad. setupBanner and loadNativeAd look up views by id, so they need
 * a content view that holds those ids, and showInterstitial only shows something after
 * loadInterstitial has stored an ad that finished loading. onInterstitialLoaded and
 * onInterstitialClosed are empty hooks that a subclass can override.
 */
package app.rallezo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.RequestFactory;
import app.ui.adapter.CrossAppsAdapter;

import c.c.b.b.j.a.cm2;
import c.c.b.b.j.a.do2;
import c.c.b.b.j.a.e5;
import c.c.b.b.j.a.h0;
import c.c.b.b.j.a.m5;
import c.c.b.b.j.a.p2;
import c.c.b.b.j.a.ql2;
import c.c.b.b.j.a.qm2;
import c.c.b.b.j.a.xk2;
import c.c.b.b.j.a.xl2;
import c.c.b.b.j.a.ya;

import com.appsx.gear.pdf.text.ocr.scanner.imagereader.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.gson.Gson;
import com.garrevel.ocrreader.SupportApplication;
import com.garrevel.ocrreader.custom.CrossAppsModel;
import com.garrevel.ocrreader.custom.ResponseModel;

import java.util.List;
import java.util.Locale;

public class AdSupportActivity extends AppCompatActivity {

    /**
     * Rebuilt by every showPromoDialog call; its exit button also finishes the activity, while the
     * other two buttons only dismiss it.
     */
    public Dialog promoDialog;
    /**
     * Null until setupBanner runs; onPause, onResume and onDestroy pause, resume and destroy it
     * only when it is non-null.
     */
    public AdView bannerAd;
    /**
     * Hidden by setupBanner and made visible by BannerAdListener once the banner loads, so a
     * banner that never loads leaves the container gone.
     */
    public LinearLayout bannerContainer;
    /**
     * Replaced by each loadInterstitial call and set to null by onPause and onBackPressed unless
     * keepInterstitial is true; after that, showInterstitial shows nothing until the next load.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set from loadInterstitial's argument; when true, the interstitial survives pauses and back
     * presses, and onInterstitialLoaded is not called when it loads.
     */
    public boolean keepInterstitial = false;
    /**
     * The native ad currently on screen; a newly loaded ad destroys the one stored here before
     * taking its place, and onDestroy destroys the last one.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Not assigned in this class; dismissProgress and the interstitial's onAdClosed dismiss it
     * when something else has set and shown it.
     */
    public ProgressDialog progressDialog;
    /**
     * Stays null until a showPromoDialog call finds cached apps, and keeps the last non-empty list
     * when a later call finds none; the adapter receives it even when it is null.
     */
    public List<CrossAppsModel> crossApps = null;

    /**
     * Dismisses only a dialog that exists and is showing; any exception from dismiss is printed
     * and ignored, so callers such as onDestroy and onAdClosed carry on with their remaining
     * steps.
     */
    public void dismissProgress() {
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasPermissions(Context context, String... permissions) {
        // Runtime permissions start at API 23, so older versions report every permission as
        // granted.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // Returns false at the first permission whose check is not PERMISSION_GRANTED (0); an
        // empty list skips the loop and returns true.
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the connectivity system service. getActiveNetworkInfo returns null when there is no
     * active network, and the resulting NullPointerException, like any other exception, becomes
     * false. A network that is still connecting counts as available.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            return ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    public void showPromoDialog() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.promoDialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        } else {
            this.promoDialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        }
        this.promoDialog.setContentView(R.layout.dialog_promotion);
        RecyclerView recyclerView = this.promoDialog.findViewById(R.id.crossRecycler);
        // Parses, with Gson, the JSON string that h0.D returns for "promo_apps"; a null string
        // gives a null model, which takes the reset branch below.
        ResponseModel crossResponseModel = new Gson().fromJson(h0.D(this, "promo_apps"), ResponseModel.class);
        StringBuilder sb = new StringBuilder();
        sb.append("showDialog:crossResponseModel ");
        sb.append(crossResponseModel);
        String sb2 = sb.toString();
        if (crossResponseModel == null || crossResponseModel.getCrossPromotion().getCrossApps() == null || crossResponseModel.getCrossPromotion().getCrossApps().size() == 0) {
            // No cached promotions: reset the sync time so they are fetched again
            SharedPreferences.Editor editor = getSharedPreferences("app_preferences", MODE_PRIVATE).edit();
            editor.putLong("prev_sync_time", 0);
            editor.apply();
        } else {
            this.crossApps = crossResponseModel.getCrossPromotion().getCrossApps();
        }
        // Lays out the promoted apps in a three-column grid, with each cell built from
        // promo_list_item.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new CrossAppsAdapter(R.layout.promo_list_item, this.crossApps, this));
        Button exitBtn = this.promoDialog.findViewById(R.id.exitBtn);
        // Exit closes the dialog and finishes this activity; cancel only closes the dialog.
        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdSupportActivity.this.promoDialog.dismiss();
                AdSupportActivity.this.finish();
            }

        });
        Button cancelBtn = this.promoDialog.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdSupportActivity.this.promoDialog.dismiss();
            }

        });
        // Opens the store page for this app's own package, then closes the dialog.
        Button rateBtn = this.promoDialog.findViewById(R.id.rateBtn);
        rateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdSupportActivity.this.openPlayStore(AdSupportActivity.this.getPackageName());
                AdSupportActivity.this.promoDialog.dismiss();
            }
        });
        this.promoDialog.show();
    }


    /**
     * Requests one native ad and, when it arrives, shows it in the FrameLayout whose id is
     * containerId. layoutId must inflate a UnifiedNativeAdView holding the ad_media, ad_headline,
     * ad_body, ad_call_to_action, ad_app_icon, ad_price, ad_stars, ad_store and ad_advertiser
     * views, because each is looked up and cast with no null check. The builder takes the load
     * listener, then the native options, then the failure listener; it is then built and asked to
     * load with a request from RequestFactory.
     */
    public void loadNativeAd(final int containerId, final int layoutId) {
        // The ad unit id comes from the ad_native_ad_advanced string resource.
        String unitId = getResources().getString(R.string.ad_native_ad_advanced);
        MobileAds.j(this, "context cannot be null");
        ql2 adClient = cm2.j.b;
        ya adapterCreator = new ya();
        AdLoader adLoader = null;
        qm2 adLoaderBuilder = (qm2) new xl2(adClient, this, unitId, adapterCreator).b(this, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            // Runs once per delivered ad: it destroys the previous ad, stores the new one in
            // nativeAd, inflates a fresh view, binds each asset to it and swaps that view into the
            // container.
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd loadedAd) {
                // Destroy the previously shown native ad
                UnifiedNativeAd previousAd = AdSupportActivity.this.nativeAd;
                if (previousAd != null) {
                    e5 previousUnifiedAd = (e5) previousAd;
                    try {
                        previousUnifiedAd.a.destroy();
                    } catch (RemoteException e) {
                        h0.f3("", e);
                    }
                }
                AdSupportActivity.this.nativeAd = loadedAd;
                FrameLayout frameLayout = AdSupportActivity.this.findViewById(containerId);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) AdSupportActivity.this.getLayoutInflater().inflate(layoutId, null);
                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                // The headline comes from unifiedAd.a.f(); if that remote call fails, the headline
                // view gets null text.
                TextView headlineView = (TextView) adView.getHeadlineView();
                e5 unifiedAd = (e5) loadedAd;
                String headline = null;
                try {
                    headline = unifiedAd.a.f();
                } catch (RemoteException e) {
                    h0.f3("", e);
                }
                headlineView.setText(headline);
                // Each optional asset follows one rule: a null value hides its view with
                // visibility 8 (GONE), otherwise the view is filled and shown with 0 (VISIBLE).
                // For example, an ad with no price and no store hides both of those views while
                // the rest stay visible.
                if (loadedAd.getBody() == null) {
                    adView.getBodyView().setVisibility(8);
                } else {
                    adView.getBodyView().setVisibility(0);
                    ((TextView) adView.getBodyView()).setText(loadedAd.getBody());
                }
                if (loadedAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(8);
                } else {
                    adView.getCallToActionView().setVisibility(0);
                    ((Button) adView.getCallToActionView()).setText(loadedAd.getCallToAction());
                }
                // The icon is read from unifiedAd.c_4 and drawn from that object's b drawable.
                if (unifiedAd.c_4 == null) {
                    adView.getIconView().setVisibility(8);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(unifiedAd.c_4.b);
                    adView.getIconView().setVisibility(0);
                }
                if (loadedAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(8);
                } else {
                    adView.getPriceView().setVisibility(0);
                    ((TextView) adView.getPriceView()).setText(loadedAd.getPrice());
                }
                if (loadedAd.getStore() == null) {
                    adView.getStoreView().setVisibility(8);
                } else {
                    adView.getStoreView().setVisibility(0);
                    ((TextView) adView.getStoreView()).setText(loadedAd.getStore());
                }
                if (loadedAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(8);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(loadedAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(0);
                }
                if (loadedAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(8);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(loadedAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(0);
                }
                // Called only after every asset view has been set and filled, so the ad is
                // attached to a fully populated view.
                adView.setNativeAd(loadedAd);
                VideoController videoController = loadedAd.getVideoController();
                boolean hasVideo;
                // Both reads of videoController.b happen while holding videoController.a as the
                // lock.
                synchronized (videoController.a) {
                    hasVideo = videoController.b != null;
                }
                if (hasVideo) {
                    Locale locale = Locale.getDefault();
                    Object[] formatArgs = new Object[1];
                    float aspectRatio;
                    // The aspect ratio stays 0.0 when b has become null or when c0() fails.
                    synchronized (videoController.a) {
                        do2 controller = videoController.b;
                        aspectRatio = 0.0F;
                        if (controller != null) {
                            try {
                                aspectRatio = videoController.b.c0();
                            } catch (RemoteException e) {
                                h0.f3("Unable to call getAspectRatio on video controller.", e);
                            }
                        }
                    }
                    formatArgs[0] = aspectRatio;
                    String.format(locale, "Video status: Ad contains a %.2f:1 video asset.", formatArgs);
                    // Only ads whose controller has b set get a VideoControllerCallback.
                    videoController.setVideoLifecycleCallbacks(new VideoControllerCallback(AdSupportActivity.this));
                }
                // Clearing first leaves the container with exactly one child, the newest ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        };
        // A failed registration is passed to h0.r3 and the setup carries on, so the loader is
        // still built without this listener.
        try {
            adLoaderBuilder.U6(new m5(nativeAdListener));
        } catch (RemoteException e) {
            h0.r3("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.a = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder, null);
        // The native options carry the video options built just above, whose builder has its a
        // flag set to true.
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.e = videoOptions;
        NativeAdOptions nativeOptions = nativeOptionsBuilder.build();
        try {
            adLoaderBuilder.D3(new p2(nativeOptions));
        } catch (RemoteException e2) {
            h0.r3("Failed to specify native ad options", e2);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                StringBuilder sb = new StringBuilder();
                sb.append("onAdFailedToLoad: message ");
                sb.append(error.b);
                sb.append(" \nCause :");
                sb.append(error.d);
                String sb2 = sb.toString();
            }
        };
        try {
            adLoaderBuilder.i6(new xk2(adListener));
        } catch (RemoteException e3) {
            h0.r3("Failed to set AdListener.", e3);
        }
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.g7());
        } catch (RemoteException e4) {
            h0.f3("Failed to build AdLoader.", e4);
        }
        adLoader.loadAd(RequestFactory.createRequest());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!this.keepInterstitial) {
            this.interstitialAd = null;
        }
    }

    /**
     * Ads are destroyed before super.onDestroy, and a RemoteException from the native ad's destroy
     * goes to h0.f3, so the rest of the teardown still runs.
     */
    @Override
    public void onDestroy() {
        BaseAdView bannerView = this.bannerAd;
        if (bannerView != null) {
            bannerView.destroy();
        }
        UnifiedNativeAd currentNativeAd = this.nativeAd;
        if (currentNativeAd != null) {
            e5 unifiedAd = (e5) currentNativeAd;
            try {
                unifiedAd.a.destroy();
            } catch (RemoteException e) {
                h0.f3("", e);
            }
        }
        dismissProgress();
        super.onDestroy();
    }

    public void onInterstitialClosed() {
    }

    public void onInterstitialLoaded() {
    }

    /**
     * Only the toolbar home item is handled, by finishing the activity and returning true; every
     * other item returns false, whatever super returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Mirrors onResume: pause clears SupportApplication.adsEnabled before super, and resume sets
     * it after super, so the flag is true from this activity's onResume until its next onPause.
     */
    @Override
    public void onPause() {
        BaseAdView bannerView = this.bannerAd;
        if (bannerView != null) {
            bannerView.pause();
        }
        if (!this.keepInterstitial) {
            this.interstitialAd = null;
        }
        SupportApplication.adsEnabled = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseAdView bannerView = this.bannerAd;
        if (bannerView != null) {
            bannerView.resume();
        }
        SupportApplication.adsEnabled = true;
    }

    public void openPlayStore(String packageName) {
        Intent intent;
        try {
            intent = new Intent("android.intent.action.VIEW");
            StringBuilder sb = new StringBuilder();
            sb.append("market://details?id=");
            sb.append(packageName);
            intent.setData(Uri.parse(sb.toString()));
            startActivity(intent);
        } catch (Exception e) {
            // Play Store app not available: fall back to the web page
            intent = new Intent("android.intent.action.VIEW");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("https://play.google.com/store/apps/details?id=");
            sb2.append(packageName);
            intent.setData(Uri.parse(sb2.toString()));
            startActivity(intent);
        }
    }

    /**
     * Needs a content view holding a LinearLayout with id containerId. Each call creates a new
     * BANNER-sized AdView for the ad_banner unit, attaches BannerAdListener, starts loading and
     * adds the view to the container.
     */
    public void setupBanner(int containerId) {
        this.bannerContainer = findViewById(containerId);
        this.bannerContainer.setVisibility(View.GONE);
        this.bannerAd = new AdView(this);
        this.bannerAd.setAdSize(AdSize.BANNER);
        this.bannerAd.setAdUnitId(getResources().getString(R.string.ad_banner));
        this.bannerAd.setAdListener(new BannerAdListener(this));
        this.bannerAd.loadAd(RequestFactory.createRequest());
        this.bannerContainer.addView(this.bannerAd);
    }

    /**
     * Shows only when an interstitial is held and its isLoaded() check passes. Any exception is printed
     * and ignored.
     */
    public void showInterstitial() {
        try {
            if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consent dialog that the back key or an outside tap cannot close. Only Request passes
     * permissions and requestCode to ActivityCompat.requestPermissions, whose outcome arrives in
     * onRequestPermissionsResult under that code; Cancel just closes the dialog.
     */
    public void showPermissionDialog(String[] permissions, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getResources().getString(R.string.consent_header));
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.consent_content));
        builder.setPositiveButton("Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.requestPermissions(AdSupportActivity.this, permissions, requestCode);
            }

        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }



    /**
     * Each call replaces the stored interstitial with a new one for the ad_interstitial unit and
     * starts loading it; showInterstitial can display it once it has loaded.
     */
    public void loadInterstitial(boolean keep) {
        this.keepInterstitial = keep;
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.ad_interstitial));
        this.interstitialAd.loadAd(RequestFactory.createRequest());
        this.interstitialAd.setAdListener(new AdListener() {
            // onInterstitialLoaded fires only for interstitials loaded with keep false.
            @Override public void onAdLoaded() {
                if (!AdSupportActivity.this.keepInterstitial) {
                    InterstitialAd loadedAd = AdSupportActivity.this.interstitialAd;
                    AdSupportActivity.this.onInterstitialLoaded();
                }
            }

            @Override public void onAdFailedToLoad(LoadAdError error) {
                StringBuilder sb = new StringBuilder();
                sb.append("onAdFailedToLoad: message ");
                sb.append(error.b);
                sb.append(" \nCause :");
                sb.append(error.d);
                String sb2 = sb.toString();
            }

            // Closing the interstitial dismisses any progress dialog before the
            // onInterstitialClosed hook runs.
            @Override public void onAdClosed() {
                AdSupportActivity.this.dismissProgress();
                AdSupportActivity.this.onInterstitialClosed();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
