/*
 * Tests how AdsController puts an interstitial between a tap and navigation to a target intent.
 * setUp opens HomeActivity and waits until both the AdMob and the MoPub interstitials have loaded,
 * since the ad stubs answer loads through posts to the main looper. The "cou1" preference counts
 * taps: below the interval, navigation is immediate and the count rises; at the interval, the
 * count resets, a loading dialog shows, the ad follows after 1.5 s, and navigation comes once the
 * ad is dismissed. isAdmob chooses which network goes first. Quiz ads skip the counter.
 */
package com.telvarex.ltd.ieltsapp.adscontroller;

import static com.telvarex.ltd.ieltsapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvarex.ltd.ieltsapp.TestSupport;
import com.telvarex.ltd.ieltsapp.activity.HomeActivity;
import com.telvarex.ltd.ieltsapp.activity.WritingAnalysis;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsControllerTest {

    private HomeActivity home;
    private Intent target;

    @Before
    public void setUp() {
        TestSupport.resetAds();
        // Both ad objects are static, so this activity's load fills them for every call below.
        home = Robolectric.setupActivity(HomeActivity.class);
        waitFor(() -> AdsController.mInterstitialAd != null && AdsController.moPubInterstitial != null
                && AdsController.moPubInterstitial.isReady());
        // assertNavigated compares by identity, so the controller must start this very Intent
        // object.
        target = new Intent(home, WritingAnalysis.class);
    }

    private int counter() {
        return PreferenceConnector.readInteger(home, "cou1", 0);
    }

    private void assertNavigated() {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // seen only once, and null means nothing started.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertSame(target, next);
    }

    /** Shows the loading dialog, then after 1.5 s the ad, and navigates once the ad is dismissed. */
    private void assertAdThenNavigates() {
        assertTrue(AdsController.loadingDialog.isShowing());
        // Nothing may start while the dialog is up.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Advancing 1.5 s runs the delayed show. The stub ads then post shown and dismissed on the
        // main looper, so the dialog closes and navigation happens within this same idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(AdsController.loadingDialog.isShowing());
        assertNavigated();
    }

    @Test
    public void navigatesAtOnceBelowTheIntervalAndCountsUp() {
        // Starting from 0, taps raise cou1 to 1, 2 and 3, and each navigates at once. The next
        // test shows that a tap at 3 brings the ad.
        for (int count = 1; count <= 3; count++) {
            AdsController.showInterstitial(target, home);
            assertNavigated();
            assertEquals(count, counter());
        }
    }

    @Test
    public void atTheIntervalResetsTheCounterAndShowsAdmobFirst() {
        PreferenceConnector.writeInteger(home, "isAdmob", 1);
        PreferenceConnector.writeInteger(home, "cou1", 3);
        // Kept so the end of the test can tell that this ad was replaced.
        InterstitialAd admob = AdsController.mInterstitialAd;

        AdsController.showInterstitial(target, home);
        assertEquals(0, counter());
        assertAdThenNavigates();
        // The AdMob ad was used up and a new one loaded in its place.
        assertNotSame(admob, AdsController.mInterstitialAd);
    }

    @Test
    public void moPubIsShownFirstWhenIsAdmobIsNotOne() {
        // Lowering ads_interval to 2 makes a count of 2 already trigger the ad. isAdmob is left
        // unset, so MoPub goes first.
        PreferenceConnector.writeInteger(home, "ads_interval", 2);
        PreferenceConnector.writeInteger(home, "cou1", 2);
        InterstitialAd admob = AdsController.mInterstitialAd;

        AdsController.showInterstitial(target, home);
        assertAdThenNavigates();
        // The AdMob ad is untouched, which proves MoPub was the one shown.
        assertSame(admob, AdsController.mInterstitialAd);
    }

    @Test
    public void withNoAdReadyNavigatesAtOnce() {
        PreferenceConnector.writeInteger(home, "cou1", 3);
        // With neither ad present there is nothing to show. Navigation is immediate, yet the
        // counter still resets.
        AdsController.mInterstitialAd = null;
        AdsController.moPubInterstitial = null;

        AdsController.showInterstitial(target, home);
        assertNavigated();
        assertEquals(0, counter());
    }

    /** Two taps within the loading time: each closes its own dialog, even when the ad is gone by then. */
    @Test
    public void twoQuickTapsCloseBothDialogsWhenTheAdIsGone() {
        PreferenceConnector.writeInteger(home, "isAdmob", 1);
        AdsController.showAdsForQuiz(target, home);
        // Kept in a local because the second call replaces the static loadingDialog.
        Dialog first = AdsController.loadingDialog;
        // 100 ms is well inside the 1.5 s delay, so the first ad has not been shown yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AdsController.showAdsForQuiz(target, home);
        // The ad was used up and the next one has not loaded yet.
        AdsController.mInterstitialAd = null;

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(first.isShowing());
        assertFalse(AdsController.loadingDialog.isShowing());
    }

    @Test
    public void quizAdsIgnoreTheCounter() {
        // The counter stays at 0, yet an ad is still shown before navigation.
        AdsController.showAdsForQuiz(target, home);
        assertEquals(0, counter());
        assertAdThenNavigates();
    }
}
