/*
 * Puts interstitial ads from AdMob and MoPub in front of activity launches, keeping all state in
 * static fields: the last Context and Intent, the loaded ads and the loading dialog.
 * interstitalcode initializes the ad SDKs and starts the first AdMob load. The MoPub interstitial
 * is created and loaded only once its SDK reports that it has finished initializing.
 * showInterstitial counts launches in preferences and offers an ad only at an interval, while
 * showAdsForQuiz offers one on every call. When an ad is shown, its dismiss callback starts the
 * pending Intent; when none is ready, the Intent starts at once.
 */
package com.telvarex.ltd.ieltsapp.adscontroller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.aamrspaceapps.ieltspreparation.R;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

public class AdsController {
    /**
     * The last Context passed to an entry point; callbacks start intentlocal from it after an ad
     * closes. The MoPub initializer casts it to Activity, so it must be an Activity when that
     * callback runs.
     */
    public static Context contextlocal;
    /**
     * The Intent waiting to be started once the current ad is dismissed, or started at once when
     * no ad is ready.
     */
    public static Intent intentlocal;

    private MoPubView moPubView;

    public static MoPubInterstitial moPubInterstitial;
    public static String moPub_debug_banner = "YOUR_MOPUB_BANNER_AD_UNIT_ID";
    public static String moPub_debug_interstital = "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID";
    public static String moPub_debug_medium_rectengal = "YOUR_MOPUB_MEDIUM_RECTANGLE_AD_UNIT_ID";

    /**
     * Set true only when MoPub reports that its SDK has finished initializing.
     */
    public static boolean isMoPubInit = false;
    /**
     * Non-null only between a successful AdMob load and the ad's dismissal or failure to show; the
     * show methods treat non-null as ready.
     */
    public static InterstitialAd mInterstitialAd;
    public static Dialog loadingDialog;


    /**
     * On SDK initialization, the returned listener builds the MoPub interstitial with the ad unit
     * id stored under "reward_id". It attaches a listener that reloads after a failure or a
     * dismissal, then starts the first load.
     */
    public static SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                isMoPubInit = true;
                String reward_id = PreferenceConnector.readString(contextlocal, "reward_id", "");

                moPubInterstitial = new MoPubInterstitial((Activity) contextlocal, reward_id);
                moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                    @Override
                    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                        if (interstitial != null) {
                            try {
                                // Retries straight away, with no delay.
                                interstitial.load();
                            } catch (Exception e) {
                            }
                        }


                    }

                    @Override
                    public void onInterstitialShown(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialClicked(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                        Log.e("fb ads", "Interstitial ad dismissed.");

                        if (interstitial != null) {
                            try {
                                interstitial.load();
                            } catch (Exception e) {
                            }
                        }
                        // Dismissal is where navigation continues to the Intent saved by the last
                        // show call.
                        try {
                            if (contextlocal != null && intentlocal != null) {
                                contextlocal.startActivity(intentlocal);
                                Animatoo.animateSwipeLeft(contextlocal);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                moPubInterstitial.load();

            }
        };
    }

    /**
     * Must run before the show methods if ads are to be ready. It stores the Context, initializes
     * the three ad SDKs and starts the AdMob load chain. Any exception is swallowed, which leaves
     * no ad loaded, so later show calls just start the Intent.
     */
    public static void interstitalcode(Context context) {

        try {

            contextlocal = context;
            AudienceNetworkAds.initialize(context);
            MoPub.initializeSdk(context, new SdkConfiguration.Builder("").build(), initSdkListener());
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            loadAd(context);
        } catch (Exception e) {
        }
    }

    /**
     * Loads one AdMob interstitial for the id stored under "interstial_id". A successful load
     * stores the ad and installs callbacks. Dismissal, failure to show and failure to load each
     * clear mInterstitialAd and call loadAd again, so after each outcome another load begins.
     * These calls come from async callbacks, so they do not nest on the stack.
     */
    public static void loadAd(Context context) {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, PreferenceConnector.readString(context, "interstial_id", ""), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                                try {
                                    // Cleared before reloading, so no show call tries to reuse the
                                    // ad that was just shown.
                                    mInterstitialAd = null;
                                    loadAd(context);
                                } catch (Exception e) {
                                }
                                try {
                                    if (contextlocal != null && intentlocal != null) {
                                        contextlocal.startActivity(intentlocal);
                                        Animatoo.animateSwipeLeft(contextlocal);
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                mInterstitialAd = null;
                                loadAd(context);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        loadAd(context);
                    }
                });
    }

    /**
     * Works like showInterstitial without the counter: an ad is offered on every call when one is
     * ready.
     */
    public static void showAdsForQuiz(Intent intent, Context context) {

        intentlocal = intent;
        contextlocal = context;
        loadingDialog = new Dialog(context);

        // With isAdmob at 1 the order is AdMob, then MoPub; otherwise it is MoPub, then AdMob. If
        // neither is ready, the Intent starts at once.
        if (PreferenceConnector.readInteger(contextlocal, "isAdmob", 0) == 1) {

            if (mInterstitialAd != null) {
                showDialogWithAds(context, true);
            } else {
                if (moPubInterstitial != null && moPubInterstitial.isReady()) {
                    showDialogWithAds(context, false);
                } else {
                    if (contextlocal != null && intentlocal != null) {
                        contextlocal.startActivity(intentlocal);
                        try {
                            Animatoo.animateSwipeLeft(contextlocal);
                        } catch (Exception e) {
                        }
                    }

                }
            }
        } else {
            if (moPubInterstitial != null && moPubInterstitial.isReady()) {
                showDialogWithAds(context, false);
            } else if (mInterstitialAd != null) {
                showDialogWithAds(context, true);
            } else {
                if (contextlocal != null && intentlocal != null) {
                    contextlocal.startActivity(intentlocal);
                    try {
                        Animatoo.animateSwipeLeft(contextlocal);
                    } catch (Exception e) {
                    }
                }

            }
        }

    }

    /**
     * Shows a non-cancellable loading dialog, then after 1500 ms dismisses it and shows the chosen
     * interstitial. The Intent is started from the ad's dismiss callback, not here. Each run
     * dismisses its own dialog; an ad gone by then, or a screen already destroyed, ends the run.
     */
    public static void showDialogWithAds(Context context, boolean isAdmob) {
        try {
            loadingDialog = new Dialog(context);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.loading_ad);
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            final Dialog dialog = loadingDialog;

            // A Handler on the Context's main looper, so the delayed dismiss and show run on the
            // UI thread.
            new Handler(context.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                        if (isAdmob) {
                            // The cast requires context to be an Activity.
                            mInterstitialAd.show((Activity) context);
                        } else {

                            moPubInterstitial.show();
                        }
                    } catch (Exception e) {
                    }

                }
            }, 1500);


        } catch (Exception e) {

        }
    }

    /**
     * Counts launches in the "cou1" preference and offers an ad only once the count reaches
     * "ads_interval" (default 3). With interval 3, calls at counts 0, 1 and 2 just start the
     * Intent and raise the count to 3. The fourth call sees 3 >= 3, resets the count to 0 and
     * tries an ad, so an ad comes once every four calls.
     */
    public static void showInterstitial(Intent intent, Context context) {

        try {
            intentlocal = intent;
            contextlocal = context;
            int interval = PreferenceConnector.readInteger(context, "ads_interval", 3);
            int pcount = PreferenceConnector.readInteger(contextlocal, "cou1", 0);

            if (pcount >= interval) {

                // Reset before showing, so the next cycle starts from zero whether or not an ad is
                // ready.
                PreferenceConnector.writeInteger(contextlocal, "cou1", 0);
                // Same provider order as in showAdsForQuiz.
                if (PreferenceConnector.readInteger(contextlocal, "isAdmob", 0) == 1) {
                    if (mInterstitialAd != null) {
                        showDialogWithAds(context, true);
                    } else {
                        if (moPubInterstitial != null && moPubInterstitial.isReady()) {
                            showDialogWithAds(context, false);
                        } else {
                            if (contextlocal != null && intentlocal != null) {
                                contextlocal.startActivity(intentlocal);
                                Animatoo.animateSwipeLeft(contextlocal);
                            }

                            ;
                        }
                    }
                } else {
                    if (moPubInterstitial != null && moPubInterstitial.isReady()) {
                        showDialogWithAds(context, false);
                    } else if (mInterstitialAd != null) {
                        showDialogWithAds(context, true);
                    } else {
                        if (contextlocal != null && intentlocal != null) {
                            contextlocal.startActivity(intentlocal);
                            Animatoo.animateSwipeLeft(contextlocal);
                        }

                    }
                }


            } else {
                // Below the interval: count this launch and navigate with no ad.
                pcount++;
                PreferenceConnector.writeInteger(contextlocal, "cou1", pcount);

                if (contextlocal != null && intentlocal != null) {
                    contextlocal.startActivity(intentlocal);
                    Animatoo.animateSwipeLeft(contextlocal);
                }

                ;
            }
        } catch (Exception e) {
        }

    }

}
