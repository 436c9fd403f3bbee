/*
 * Shows one writing sample, or a page of writing advice, in the content_frame container, with a
 * banner ad in the lin container. onCreate reads a string label and an integer category from the
 * launching Intent and titles the action bar by category. It then builds an AdMob or a MoPub
 * banner, as a stored preference decides, and, only on a first creation, runs DownloadJson, whose
 * onPreExecute calls addSampleFragment on the main thread. addSampleFragment matches the label and
 * category against fixed strings and adds one fragment in one transaction. The AdMob view follows
 * the activity's pause, resume and destroy, and back and up both leave with a swipe animation.
 */
package com.telvarex.ltd.ieltsapp.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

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
import com.telvarex.ltd.ieltsapp.fragments.Writing10Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing11Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing12Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing13Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing14Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing15Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing16Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing17Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing18Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing19Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing1Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing27Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing28Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing29Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing2Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing30Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing31Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing32Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing33Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing34Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing35Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing36Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing37Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing38Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing39Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing3Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing40Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing4Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing5Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing6Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing7Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing8Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing9Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingAdviceFragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt20Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt21Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt22Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt23Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt24Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt25Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt26Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt27Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt28Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt29Fragment;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

/**
 * part and category are written in onCreate before DownloadJson runs and are read only by
 * addSampleFragment, so that call order must hold. Every assignment to the fragment and ad fields
 * in this class happens in either onCreate or addSampleFragment.
 */
public class WritingShowActivity extends AppCompatActivity {


    /**
     * Null unless the isAdmob preference equals 1. onPause, onResume and onDestroy each check it
     * for null, and the listener's retry reaches it through the static getAdView.
     */
    private AdView mAdView;
    /**
     * Created only on the MoPub path when AdsController.isMoPubInit is true; otherwise it stays
     * null, which onDestroy checks before destroying it.
     */
    public MoPubView moPubView;
    /**
     * The R.id.lin layout. Whichever banner is built is added to it, and it stays empty when
     * neither branch builds one.
     */
    public LinearLayout adContainer;

    /**
     * Exact label of the selected sample, taken from the "part" extra. addSampleFragment compares
     * it with equals, so any difference in wording, case or spacing selects no fragment.
     */
    public String part;
    /**
     * Read from the "value" extra. Values 1 to 6 each pick an action bar title and a branch in
     * addSampleFragment; for example 3 shows the advice page whatever part holds.
     */
    public int category;

    /**
     * Each field holds the fragment last created for its sample. A single run of
     * addSampleFragment assigns at most one of these fields.
     */
    public Writing1Fragment writing1Fragment;
    public Writing2Fragment writing2Fragment;
    public Writing3Fragment writing3Fragment;
    public Writing4Fragment writing4Fragment;
    public Writing5Fragment writing5Fragment;
    public Writing6Fragment writing6Fragment;
    public Writing7Fragment writing7Fragment;
    public Writing8Fragment writing8Fragment;
    public Writing9Fragment writing9Fragment;
    public Writing10Fragment writing10Fragment;
    public Writing11Fragment writing11Fragment;
    public Writing12Fragment writing12Fragment;
    public Writing13Fragment writing13Fragment;
    public Writing14Fragment writing14Fragment;
    public Writing15Fragment writing15Fragment;
    public Writing16Fragment writing16Fragment;
    public Writing17Fragment writing17Fragment;
    public Writing18Fragment writing18Fragment;
    public Writing19Fragment writing19Fragment;
    /**
     * The sample 20 field is typed as the general-training class, so a category 1 sample 20 and a
     * category 5 sample 20 create the same class and differ only in the number passed to
     * setParameter and in which field holds them.
     */
    public WritingGt20Fragment writing20Fragment;
    public WritingGt21Fragment writing21Fragment;
    public WritingGt22Fragment writing22Fragment;
    public WritingGt23Fragment writing23Fragment;
    public WritingGt24Fragment writing24Fragment;
    public WritingGt25Fragment writing25Fragment;
    public WritingGt26Fragment writing26Fragment;
    public Writing27Fragment writing27Fragment;
    public Writing28Fragment writing28Fragment;
    public Writing29Fragment writing29Fragment;
    public Writing30Fragment writing30Fragment;
    public Writing31Fragment writing31Fragment;
    public Writing32Fragment writing32Fragment;
    public Writing33Fragment writing33Fragment;
    public Writing34Fragment writing34Fragment;
    public Writing35Fragment writing35Fragment;
    public Writing36Fragment writing36Fragment;
    public Writing37Fragment writing37Fragment;
    public Writing38Fragment writing38Fragment;
    public Writing39Fragment writing39Fragment;
    public Writing40Fragment writing40Fragment;

    /**
     * General-training variants, created when category is 5. Samples 20 to 26 of categories 1 and
     * 2 use the same classes through the writing20Fragment to writing26Fragment fields.
     */
    public WritingGt20Fragment writingGt20Fragment;
    public WritingGt21Fragment writingGt21Fragment;
    public WritingGt22Fragment writingGt22Fragment;
    public WritingGt23Fragment writingGt23Fragment;
    public WritingGt24Fragment writingGt24Fragment;
    public WritingGt25Fragment writingGt25Fragment;
    public WritingGt26Fragment writingGt26Fragment;
    /**
     * Only category 5 creates these three; categories 1 and 2 build Writing27Fragment to
     * Writing29Fragment for the same labels.
     */
    public WritingGt27Fragment writingGt27Fragment;
    public WritingGt28Fragment writingGt28Fragment;
    public WritingGt29Fragment writingGt29Fragment;

    /**
     * Created only in the category 3 branch.
     */
    public WritingAdviceFragment writingAdviceFragment;

    /**
     * The transactions in addSampleFragment are not put on the back stack, so for them super has
     * no entry to pop and ends the activity instead of removing the sample. Animatoo then supplies
     * the swipe-right exit animation for that finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so that the animation applies to the finish that super has just
        // started.
        Animatoo.animateSwipeRight(this);

    }

    /**
     * Steps run in a fixed order: extras and title, then the banner, then fragment selection, so
     * part and category are set before addSampleFragment reads them. The extras step and the
     * fragment step are each wrapped in a try, but the banner setup between them is not, so an
     * exception there ends onCreate before any fragment is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply the lin and content_frame ids used later; it is set before
        // findViewById and before any fragment targets content_frame.
        setContentView(R.layout.writing_show_activity);
        // getSupportActionBar returns null when the theme provides no action bar; the resulting
        // NullPointerException is caught here, so the screen still opens, just without an up
        // button.
        try {
            // Shows the up arrow, whose clicks arrive at onOptionsItemSelected as
            // android.R.id.home.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        } catch (Exception ex) {
            // The message is fetched and dropped; nothing is logged.
            ex.getMessage();
        }

        try {
            Intent intent = getIntent();
            // Left null if the extra is absent. Every category from 1 to 6 except 3 then throws on
            // the first part.equals, which addSampleFragment catches and prints, leaving
            // content_frame empty.
            part = intent.getStringExtra("part");
            // This defaults to 0 when the extra is missing. That value matches no title branch
            // below and no branch in addSampleFragment, so no content fragment is added.
            category = intent.getIntExtra("value", 0);

            // category is assigned before these title calls, so if the action bar is null the
            // exception skips only the title, and fragment selection still sees the right
            // category. Values outside 1 to 6 leave the title the theme gives.
            if (category==1){
                getSupportActionBar().setTitle("Academic Writing");
            }else if (category==2){
                getSupportActionBar().setTitle("General Writing");
            }else if (category==3){
                getSupportActionBar().setTitle("Writing Tips");
            }else if (category==4){
                getSupportActionBar().setTitle("Writing Task 1 (AC)");
            }else if (category==5){
                getSupportActionBar().setTitle("Writing Task 1 (GT)");
            }else if (category==6){
                getSupportActionBar().setTitle("Writing Task 2 (AC and GT)");
            }

        } catch (Exception e) {

        }

        // Looked up before either ad branch, since both add their banner view here.
        adContainer = findViewById(R.id.lin);
        // Only the stored value 1 chooses AdMob. The default 0, used when nothing has been stored,
        // and any other value fall to the MoPub branch.
        boolean isAdmob = PreferenceConnector.readInteger(this, "isAdmob", 0) == 1;
        if (isAdmob) {
            // The value read here is not used.
            PreferenceConnector.readString(this, "app_ad_id", "");
            // Built in code with this activity as context. It joins the layout at once, but
            // loading waits until its size and listener are set.
            mAdView = new AdView(this);
            // An unset preference gives the empty string as the unit id.
            String adId = PreferenceConnector.readString(WritingShowActivity.this, "banner_id", "");
            // Google Mobile Ads allows the unit id to be set only once per AdView, so it is set
            // here, right after creation and before loading.
            mAdView.setAdUnitId(adId);
            adContainer.addView(mAdView);
            // Built now but first used by loadAd at the end of this branch.
            AdRequest adRequest = new AdRequest.Builder().build();
            // getAdSize measures the screen width at this moment, so the banner is sized for the
            // orientation the activity was created in.
            AdSize adSize = getAdSize();
            // Google Mobile Ads needs the size set before loadAd, which comes later in this
            // branch.
            mAdView.setAdSize(adSize);

            // Of these callbacks, only onAdFailedToLoad has any code.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                    // Retry loading the banner when the request fails.
                    if (getAdView(WritingShowActivity.this) != null) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        getAdView(WritingShowActivity.this).loadAd(adRequest);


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
            // Called last, after the unit id, size and listener are all in place, so the listener
            // receives the outcome of this first request.
            mAdView.loadAd(adRequest);
        } else {
            // A flag kept outside this class. When it is false, no banner is made and the lin
            // container stays empty.
            if (AdsController.isMoPubInit) {
                // Picks the 90-high size for screens that checkIsTablet measures at 7 inches or
                // more diagonally, and the 50-high size otherwise.
                if (checkIsTablet()) {
                    moPubView = new MoPubView(this);
                    // The unit id comes from the "fbbanner" preference and is empty when unset.
                    moPubView.setAdUnitId(PreferenceConnector.readString(WritingShowActivity.this, "fbbanner", ""));
                    moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_90);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_90);
                    adContainer.addView(moPubView);
                    moPubView.loadAd();
                } else {
                    // Same steps as the tablet branch, with only the size constant changed.
                    moPubView = new MoPubView(this);
                    moPubView.setAdUnitId(PreferenceConnector.readString(WritingShowActivity.this, "fbbanner", ""));
                    moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    adContainer.addView(moPubView);
                    moPubView.loadAd();
                }


            }
        }

        try {
            // Fragment selection is handed to DownloadJson, which runs addSampleFragment on the
            // main thread while onCreate is still running. On a recreation the fragment manager
            // has already restored the sample, so none is added.
            if (savedInstanceState == null) {
                // AsyncTask.execute must be called on the main thread, which onCreate runs on. An
                // instance can run only once, so a new task is built here.
                DownloadJson downloadJson = new DownloadJson();
                downloadJson.execute();
            }
        } catch (Exception ex) {

        }

    }

    /**
     * Converts the display's pixel width and height to inches by dividing each by the physical dpi
     * on that axis, then takes the diagonal. For 1080 by 1920 pixels at 420 dpi, x is about 2.57,
     * y about 4.57 and the diagonal about 5.2 inches, so it returns false. 1200 by 1920 at 224 dpi
     * gives about 10.1 inches, so it returns true.
     */
    private boolean checkIsTablet() {
        boolean isTab = false;
        // Stays 0.0 if the measurement throws, which makes the device count as a phone.
        double screenInches = 0.0;
        try {
            WindowManager wm = getWindowManager();
            Display disp = wm.getDefaultDisplay();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            disp.getMetrics(displayMetrics);

            // widthPixels is an int but xdpi is a float, so this divides in floating point rather
            // than truncating.
            float x = displayMetrics.widthPixels / displayMetrics.xdpi;
            float y = displayMetrics.heightPixels / displayMetrics.ydpi;

            // Pythagoras on the two sides in inches gives the diagonal in inches.
            screenInches = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));

        } catch (Exception e) {

        }
        // The 7-inch limit is inclusive, so exactly 7.0 counts as a tablet.
        if (screenInches >= 7.0) {
            isTab = true;
        }
        return isTab;
    }

    /**
     * Returns null on the MoPub path or before onCreate builds the banner; the AdMob listener uses
     * it to reach the banner.
     */
    public static AdView getAdView(WritingShowActivity activity) {
        return activity.mAdView;
    }

    /**
     * The width in density-independent pixels is the pixel width divided by density, truncated by
     * the int cast: 1080 pixels at density 2.625 gives 411.43, then 411. The SDK then picks an
     * anchored adaptive banner height for that width in the current orientation.
     */
    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        // density is the factor from dp to pixels, for example 2.625 on a 420 dpi screen.
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Both banners are destroyed before super while the activity is still running its teardown.
     * Either may be null, depending on which branch onCreate took.
     */
    @Override
    public void onDestroy() {
        if (moPubView != null) {
            moPubView.destroy();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only the AdMob banner is paused, before super; the MoPub view gets no pause or resume calls
     * here.
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes after super, the mirror of onPause's order.
        if (mAdView != null) {
            mAdView.resume();
        }
    }


    /**
     * The up button goes through onBackPressed, so it finishes with the same swipe animation as
     * back. After the switch every item, including home, still goes to the superclass, and its
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
               break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Its only work is calling addSampleFragment() from onPreExecute, which execute runs on the
     * calling main thread: fragment transactions belong there, committed before the state can be
     * saved. doInBackground and onPostExecute do nothing, and no result is passed between the
     * steps.
     */
    public class DownloadJson extends AsyncTask<Void, Void, Void> {
        /**
         * Private, yet onCreate can still call it because onCreate is in the enclosing class.
         */
        private DownloadJson() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // A failed selection leaves content_frame empty; addSampleFragment's own catch logs
                // it.
                addSampleFragment();
            } catch (Exception ex) {

            }
        }

        /**
         * Runs on a worker thread and does nothing. It must be present because AsyncTask declares
         * it abstract.
         */
        @Override
        public Void doInBackground(Void... voids) {
            return null;
        }

        /**
         * Runs on the main thread after the empty background step and has nothing to do.
         */
        @Override
        public void onPostExecute(Void aVoid) {

        }
    }

    // Adds the fragment that matches the selected part and category.
    public void addSampleFragment() {
        // Selection goes by category first, then by the exact part string. The first match creates
        // one fragment, hands it the category through setParameter and commits a transaction that
        // adds it to content_frame. The transaction uses add rather than replace, so a second call
        // would stack another fragment in the same container; onCreate avoids that by calling this
        // only when there is no saved state.
        try {
            // Category 1 accepts the labels for samples 1 to 40. A label outside that set, such as
            // "Band 8 writing sample 41", matches no branch and adds nothing.
            if (category == 1) {
                if (part.equals("Band 8 writing sample 1")) {
                    writing1Fragment = new Writing1Fragment();
                    // setParameter is called before the transaction, so the fragment holds the
                    // category by the time the commit attaches it.
                    writing1Fragment.setParameter(category);
                    // commit schedules the transaction rather than running it, so the fragment is
                    // attached after this method and onCreate have returned.
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing1Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 2")) {
                    writing2Fragment = new Writing2Fragment();
                    writing2Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing2Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 3")) {
                    writing3Fragment = new Writing3Fragment();
                    writing3Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing3Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 4")) {
                    writing4Fragment = new Writing4Fragment();
                    writing4Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing4Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 5")) {
                    writing5Fragment = new Writing5Fragment();
                    writing5Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing5Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 6")) {
                    writing6Fragment = new Writing6Fragment();
                    writing6Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing6Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 7")) {
                    writing7Fragment = new Writing7Fragment();
                    writing7Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing7Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 8")) {
                    writing8Fragment = new Writing8Fragment();
                    writing8Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing8Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 9")) {
                    writing9Fragment = new Writing9Fragment();
                    writing9Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing9Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 10")) {
                    writing10Fragment = new Writing10Fragment();
                    writing10Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing10Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 11")) {
                    writing11Fragment = new Writing11Fragment();
                    writing11Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing11Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 12")) {
                    writing12Fragment = new Writing12Fragment();
                    writing12Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing12Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 13")) {
                    writing13Fragment = new Writing13Fragment();
                    writing13Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing13Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 14")) {
                    writing14Fragment = new Writing14Fragment();
                    writing14Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing14Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 15")) {
                    writing15Fragment = new Writing15Fragment();
                    writing15Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing15Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 16")) {
                    writing16Fragment = new Writing16Fragment();
                    writing16Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing16Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 17")) {
                    writing17Fragment = new Writing17Fragment();
                    writing17Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing17Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 18")) {
                    writing18Fragment = new Writing18Fragment();
                    writing18Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing18Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 19")) {
                    writing19Fragment = new Writing19Fragment();
                    writing19Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing19Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 20")) {
                    writing20Fragment = new WritingGt20Fragment();
                    writing20Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing20Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 21")) {
                    writing21Fragment = new WritingGt21Fragment();
                    writing21Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing21Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 22")) {
                    writing22Fragment = new WritingGt22Fragment();
                    writing22Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing22Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 23")) {
                    writing23Fragment = new WritingGt23Fragment();
                    writing23Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing23Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 24")) {
                    writing24Fragment = new WritingGt24Fragment();
                    writing24Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing24Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 25")) {
                    writing25Fragment = new WritingGt25Fragment();
                    writing25Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing25Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 26")) {
                    writing26Fragment = new WritingGt26Fragment();
                    writing26Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing26Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 27")) {
                    // For example, category 1 with "Band 8 writing sample 27" creates
                    // Writing27Fragment with parameter 1, while category 5 with the same label
                    // creates WritingGt27Fragment with parameter 5.
                    writing27Fragment = new Writing27Fragment();
                    writing27Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing27Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 28")) {
                    writing28Fragment = new Writing28Fragment();
                    writing28Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing28Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 29")) {
                    writing29Fragment = new Writing29Fragment();
                    writing29Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing29Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 30")) {
                    writing30Fragment = new Writing30Fragment();
                    writing30Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing30Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 31")) {
                    writing31Fragment = new Writing31Fragment();
                    writing31Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing31Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 32")) {
                    writing32Fragment = new Writing32Fragment();
                    writing32Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing32Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 33")) {
                    writing33Fragment = new Writing33Fragment();
                    writing33Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing33Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 34")) {
                    writing34Fragment = new Writing34Fragment();
                    writing34Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing34Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 35")) {
                    writing35Fragment = new Writing35Fragment();
                    writing35Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing35Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 36")) {
                    writing36Fragment = new Writing36Fragment();
                    writing36Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing36Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 37")) {
                    writing37Fragment = new Writing37Fragment();
                    writing37Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing37Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 38")) {
                    writing38Fragment = new Writing38Fragment();
                    writing38Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing38Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 39")) {
                    writing39Fragment = new Writing39Fragment();
                    writing39Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing39Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 40")) {
                    // This is the last label for category 1. No else follows, so an unmatched
                    // label leaves content_frame empty without any error.
                    writing40Fragment = new Writing40Fragment();
                    writing40Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing40Fragment)
                            .commit();

                }

            } else if (category == 2) {

                // Same labels and classes as category 1. The only differences are the value 2
                // given to setParameter and the General Writing title set in onCreate.
                if (part.equals("Band 8 writing sample 1")) {
                    writing1Fragment = new Writing1Fragment();
                    // Any difference in what a sample shows for category 2 comes from inside the
                    // fragment class, through this parameter.
                    writing1Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing1Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 2")) {
                    writing2Fragment = new Writing2Fragment();
                    writing2Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing2Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 3")) {
                    writing3Fragment = new Writing3Fragment();
                    writing3Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing3Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 4")) {
                    writing4Fragment = new Writing4Fragment();
                    writing4Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing4Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 5")) {
                    writing5Fragment = new Writing5Fragment();
                    writing5Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing5Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 6")) {
                    writing6Fragment = new Writing6Fragment();
                    writing6Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing6Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 7")) {
                    writing7Fragment = new Writing7Fragment();
                    writing7Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing7Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 8")) {
                    writing8Fragment = new Writing8Fragment();
                    writing8Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing8Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 9")) {
                    writing9Fragment = new Writing9Fragment();
                    writing9Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing9Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 10")) {
                    writing10Fragment = new Writing10Fragment();
                    writing10Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing10Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 11")) {
                    writing11Fragment = new Writing11Fragment();
                    writing11Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing11Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 12")) {
                    writing12Fragment = new Writing12Fragment();
                    writing12Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing12Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 13")) {
                    writing13Fragment = new Writing13Fragment();
                    writing13Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing13Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 14")) {
                    writing14Fragment = new Writing14Fragment();
                    writing14Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing14Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 15")) {
                    writing15Fragment = new Writing15Fragment();
                    writing15Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing15Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 16")) {
                    writing16Fragment = new Writing16Fragment();
                    writing16Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing16Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 17")) {
                    writing17Fragment = new Writing17Fragment();
                    writing17Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing17Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 18")) {
                    writing18Fragment = new Writing18Fragment();
                    writing18Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing18Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 19")) {
                    writing19Fragment = new Writing19Fragment();
                    writing19Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing19Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 20")) {
                    writing20Fragment = new WritingGt20Fragment();
                    writing20Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing20Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 21")) {
                    writing21Fragment = new WritingGt21Fragment();
                    writing21Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing21Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 22")) {
                    writing22Fragment = new WritingGt22Fragment();
                    writing22Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing22Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 23")) {
                    writing23Fragment = new WritingGt23Fragment();
                    writing23Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing23Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 24")) {
                    writing24Fragment = new WritingGt24Fragment();
                    writing24Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing24Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 25")) {
                    writing25Fragment = new WritingGt25Fragment();
                    writing25Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing25Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 26")) {
                    writing26Fragment = new WritingGt26Fragment();
                    writing26Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing26Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 27")) {
                    writing27Fragment = new Writing27Fragment();
                    writing27Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing27Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 28")) {
                    writing28Fragment = new Writing28Fragment();
                    writing28Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing28Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 29")) {
                    writing29Fragment = new Writing29Fragment();
                    writing29Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing29Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 30")) {
                    writing30Fragment = new Writing30Fragment();
                    writing30Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing30Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 31")) {
                    writing31Fragment = new Writing31Fragment();
                    writing31Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing31Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 32")) {
                    writing32Fragment = new Writing32Fragment();
                    writing32Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing32Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 33")) {
                    writing33Fragment = new Writing33Fragment();
                    writing33Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing33Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 34")) {
                    writing34Fragment = new Writing34Fragment();
                    writing34Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing34Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 35")) {
                    writing35Fragment = new Writing35Fragment();
                    writing35Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing35Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 36")) {
                    writing36Fragment = new Writing36Fragment();
                    writing36Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing36Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 37")) {
                    writing37Fragment = new Writing37Fragment();
                    writing37Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing37Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 38")) {
                    writing38Fragment = new Writing38Fragment();
                    writing38Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing38Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 39")) {
                    writing39Fragment = new Writing39Fragment();
                    writing39Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing39Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 40")) {
                    // As in category 1, sample 40 is the last branch, and an unmatched label falls
                    // through silently.
                    writing40Fragment = new Writing40Fragment();
                    writing40Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing40Fragment)
                            .commit();

                }

            } else if (category == 3) {

                // The advice page is added without reading part, so this is the one category that
                // works when the extra is missing, and it gets no setParameter call.
                writingAdviceFragment = new WritingAdviceFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.content_frame, writingAdviceFragment)
                        .commit();

            } else if (category == 4) {
                // Category 4 accepts only samples 1 to 9. For example, "Band 8 writing sample 10"
                // with category 4 adds nothing, while the same label with category 1, 2 or 6 adds
                // Writing10Fragment.
                if (part.equals("Band 8 writing sample 1")) {
                    writing1Fragment = new Writing1Fragment();
                    writing1Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing1Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 2")) {
                    writing2Fragment = new Writing2Fragment();
                    writing2Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing2Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 3")) {
                    writing3Fragment = new Writing3Fragment();
                    writing3Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing3Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 4")) {
                    writing4Fragment = new Writing4Fragment();
                    writing4Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing4Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 5")) {
                    writing5Fragment = new Writing5Fragment();
                    writing5Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing5Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 6")) {
                    writing6Fragment = new Writing6Fragment();
                    writing6Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing6Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 7")) {
                    writing7Fragment = new Writing7Fragment();
                    writing7Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing7Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 8")) {
                    writing8Fragment = new Writing8Fragment();
                    writing8Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing8Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 9")) {
                    writing9Fragment = new Writing9Fragment();
                    writing9Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing9Fragment)
                            .commit();

                }

            } else if (category == 5) {
                // Category 5 accepts samples 20 to 29 and stores each in its writingGt field;
                // labels 1 to 19 add nothing here.
                if (part.equals("Band 8 writing sample 20")) {
                    // Here the fragment goes into writingGt20Fragment and leaves writing20Fragment
                    // untouched, even though the class is the same.
                    writingGt20Fragment = new WritingGt20Fragment();
                    writingGt20Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt20Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 21")) {
                    writingGt21Fragment = new WritingGt21Fragment();
                    writingGt21Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt21Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 22")) {
                    writingGt22Fragment = new WritingGt22Fragment();
                    writingGt22Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt22Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 23")) {
                    writingGt23Fragment = new WritingGt23Fragment();
                    writingGt23Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt23Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 24")) {
                    writingGt24Fragment = new WritingGt24Fragment();
                    writingGt24Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt24Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 25")) {
                    writingGt25Fragment = new WritingGt25Fragment();
                    writingGt25Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt25Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 26")) {
                    writingGt26Fragment = new WritingGt26Fragment();
                    writingGt26Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt26Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 27")) {
                    // Samples 27 to 29 are created as general-training classes only in this
                    // branch.
                    writingGt27Fragment = new WritingGt27Fragment();
                    writingGt27Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt27Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 28")) {
                    writingGt28Fragment = new WritingGt28Fragment();
                    writingGt28Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt28Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 29")) {
                    writingGt29Fragment = new WritingGt29Fragment();
                    writingGt29Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writingGt29Fragment)
                            .commit();

                }

            } else if (category == 6) {

                // Category 6 accepts samples 10 to 19 and reuses the classes of categories 1 and
                // 2.
                if (part.equals("Band 8 writing sample 10")) {
                    writing10Fragment = new Writing10Fragment();
                    // Writing10Fragment is created by three categories, and this branch gives it
                    // 6.
                    writing10Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing10Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 11")) {
                    writing11Fragment = new Writing11Fragment();
                    writing11Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing11Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 12")) {
                    writing12Fragment = new Writing12Fragment();
                    writing12Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing12Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 13")) {
                    writing13Fragment = new Writing13Fragment();
                    writing13Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing13Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 14")) {
                    writing14Fragment = new Writing14Fragment();
                    writing14Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing14Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 15")) {
                    writing15Fragment = new Writing15Fragment();
                    writing15Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing15Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 16")) {
                    writing16Fragment = new Writing16Fragment();
                    writing16Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing16Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 17")) {
                    writing17Fragment = new Writing17Fragment();
                    writing17Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing17Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 18")) {
                    writing18Fragment = new Writing18Fragment();
                    writing18Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing18Fragment)
                            .commit();

                } else if (part.equals("Band 8 writing sample 19")) {
                    // This is the final branch of the whole selection. No content fragment is
                    // added for any other category, including the default 0.
                    writing19Fragment = new Writing19Fragment();
                    writing19Fragment.setParameter(category);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.content_frame, writing19Fragment)
                            .commit();

                }

            }
        } catch (Exception e) {
            // Prints the stack trace of any failure, most often a null part, and returns without
            // adding a fragment, so the catch in DownloadJson receives nothing from here.
            e.printStackTrace();
        }
    }

}
