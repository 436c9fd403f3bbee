/*
 * Shows three writing-task entries and a banner ad. Each entry builds an intent for
 * AcademicWritingActivity with a different "value" extra (4, 5 or 6) and hands it to
 * AdsController.showInterstitial. The banner type depends on the saved "isAdmob" preference. A
 * value of 1 adds an AdMob adaptive banner. Any other value adds a MoPub banner, but only if
 * AdsController.isMoPubInit is true, sized by checkIsTablet. The lifecycle methods pause, resume
 * and destroy the AdMob view, and destroy the MoPub view.
 */
package com.telvarex.ltd.ieltsapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aamrspaceapps.ieltspreparation.R;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.mobileads.MoPubView;
import com.telvarex.ltd.ieltsapp.adscontroller.AdsController;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

public class WritingAnalysis extends AppCompatActivity {

    public LinearLayout adContainer;
    public MoPubView moPubView;
    public TextView academicTaskView;
    private AdView mAdView;
    public TextView generalTaskView;
    public TextView academicAndGeneralTaskView;

    /**
     * Works out the screen diagonal in inches from pixels divided by dpi on each axis. For
     * example, 1080x1920 at 420 dpi gives 2.57 and 4.57 inches, a diagonal of about 5.24, so the
     * device counts as a phone. If reading the display fails, the diagonal stays 0 and the result
     * is false.
     */
    private boolean checkIsTablet() {
        double screenInches = 0;
        try {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            float yinch = displayMetrics.heightPixels / displayMetrics.ydpi;
            float xinch = displayMetrics.widthPixels / displayMetrics.xdpi;
            screenInches = Math.sqrt(Math.pow(xinch, 2.0) + Math.pow(yinch, 2.0));

        } catch (Exception e) {

        }
        return screenInches >= 7.0;
    }

    /**
     * Static accessor that the anonymous AdListener uses to reach the banner view.
     */
    public static AdView getAdView(WritingAnalysis analysis) {
        return analysis.mAdView;
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.625 gives 411 dp after truncation. The ads library then picks a height for the
     * current orientation.
     */
    private AdSize getAdSize() {
        // Screen width in dp for the adaptive banner.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void init() {
        academicTaskView = findViewById(R.id.wTaskAC);
        academicTaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(WritingAnalysis.this, AcademicWritingActivity.class);
                // The "value" extra is the only difference between the three entries.
                intent.putExtra("value",4);

                // The intent is handed to AdsController.showInterstitial rather than started here.
                AdsController.showInterstitial(intent,WritingAnalysis.this);


            }
        });

        generalTaskView = findViewById(R.id.wTaskGT);
        generalTaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(WritingAnalysis.this, AcademicWritingActivity.class);
                intent.putExtra("value",5);
                AdsController.showInterstitial(intent,WritingAnalysis.this);
            }
        });

        academicAndGeneralTaskView = findViewById(R.id.wTaskACandGT);
        academicAndGeneralTaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =  new Intent(WritingAnalysis.this, AcademicWritingActivity.class);
                intent.putExtra("value",6);
                 AdsController.showInterstitial(intent,WritingAnalysis.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The swipe-right transition is applied after the normal back handling.
        Animatoo.animateSwipeRight(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acvitity_writing_analysis);

        // Needs a theme that provides an action bar; otherwise getSupportActionBar returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Writing Analysis");

        init();
        adContainer = findViewById(R.id.lin);

        // Defaults to 0 when the splash screen never stored the key, which selects the MoPub
        // branch.
        int isAdmob = PreferenceConnector.readInteger(WritingAnalysis.this, "isAdmob",0);

        if (isAdmob == 1)
        {

            PreferenceConnector.readString(WritingAnalysis.this,"app_ad_id","");
            // The ad unit id and size are set on the new view before loadAd, as the ads library
            // requires.
            mAdView = new AdView(this);
            String adId = PreferenceConnector.readString(this, "banner_id", "");
            mAdView.setAdUnitId(adId);

            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            AdSize adSize = getAdSize();
            mAdView.setAdSize(adSize);
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.

                }

                // Each failed load sends a fresh request on the same view.
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                   if(getAdView(WritingAnalysis.this) != null)
                   {
                       AdRequest adRequest = new AdRequest.Builder().build();
                       getAdView(WritingAnalysis.this).loadAd(adRequest);
                   }
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }
            });
            mAdView.loadAd(adRequest);

        } else {
            // If MoPub is not initialized, no banner is added at all.
            if (AdsController.isMoPubInit) {
                // Screens of 7 inches or more get the 90-high MoPub size; smaller screens get the
                // 50-high size.
                if (checkIsTablet()) {

                    moPubView = new MoPubView(this);
                    // Uses the "fbbanner" unit id that the splash screen decrypted and stored.
                    moPubView.setAdUnitId(PreferenceConnector.readString(WritingAnalysis.this, "fbbanner",""));


                    moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_90);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_90);
                    adContainer.addView(moPubView);
                    moPubView.loadAd();
                } else {

                    moPubView = new MoPubView(this);
                    moPubView.setAdUnitId(PreferenceConnector.readString(WritingAnalysis.this, "fbbanner",""));


                    moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    adContainer.addView(moPubView);
                    moPubView.loadAd();
                }
            }

        }

    }

    @Override
    public void onDestroy() {
        // Both possible banner views are destroyed before super.onDestroy.
        if (moPubView != null) {
            moPubView.destroy();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int selectedId = item.getItemId();


        // The toolbar Up button acts like Back, including the swipe animation.
        if (selectedId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Only the AdMob view is paused and resumed; the MoPub view gets no pause or resume here.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
