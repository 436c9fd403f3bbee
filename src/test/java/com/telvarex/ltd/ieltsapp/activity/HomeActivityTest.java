/*
 * Opens HomeActivity and waits until both interstitial ads exist with the home screen as the ads
 * context. It then clicks each menu entry and checks the screen started and its "value" extra.
 * assertOpens reads the absent extra as 0.
 */
package com.telvarex.ltd.ieltsapp.activity;

import static com.telvarex.ltd.ieltsapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aamrspaceapps.ieltspreparation.R;
import com.telvarex.ltd.ieltsapp.TestSupport;
import com.telvarex.ltd.ieltsapp.adscontroller.AdsController;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetAds();
    }

    private static void assertOpens(HomeActivity home, int entry, Class<?> screen, int value) {
        home.findViewById(entry).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getIntExtra("value", 0));
    }

    @Test
    public void startsTheAdsAndEachEntryOpensItsScreen() {
        PreferenceConnector.writeInteger(RuntimeEnvironment.getApplication(), "ads_interval", 100);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);

        // Ad loading completes off the main thread, so the main looper is pumped until both
        // objects exist and the MoPub one reports ready. resetAds in setUp makes them start null.
        waitFor(() -> AdsController.mInterstitialAd != null && AdsController.moPubInterstitial != null
                && AdsController.moPubInterstitial.isReady());
        assertSame(home, AdsController.contextlocal);

        assertOpens(home, R.id.academicWriting, AcademicWritingActivity.class, 1);
        assertOpens(home, R.id.generalWriting, AcademicWritingActivity.class, 2);
        assertOpens(home, R.id.writingTips, WritingShowActivity.class, 3);
        // The last three entries are checked against the default 0, so a missing extra and an
        // explicit 0 both pass.
        assertOpens(home, R.id.writingAnalysis, WritingAnalysis.class, 0);
        assertOpens(home, R.id.speaking, SpeakingActivity.class, 0);
        assertOpens(home, R.id.vocabulary, VocabularyActivity.class, 0);
    }
}
