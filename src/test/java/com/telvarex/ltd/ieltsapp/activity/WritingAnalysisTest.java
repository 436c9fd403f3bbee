/*
 * Checks WritingAnalysis's three task entries and the banner it places in its lin container. The
 * entries open AcademicWritingActivity with values 4, 5 and 6 in order. The banner tests choose
 * the ad source through the isAdmob preference and the static MoPub init flag. They expect an
 * AdMob view when isAdmob is 1, a MoPub view once MoPub counts as initialised, and no view
 * otherwise, and they check the banner's pixel height.
 */
package com.telvarex.ltd.ieltsapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.aamrspaceapps.ieltspreparation.R;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.telvarex.ltd.ieltsapp.TestSupport;
import com.telvarex.ltd.ieltsapp.adscontroller.AdsController;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WritingAnalysisTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestSupport.resetAds();
    }

    @Test
    public void eachTaskTypeOpensTheSampleListWithItsValue() {
        PreferenceConnector.writeInteger(context, "ads_interval", 100);
        WritingAnalysis analysis = Robolectric.setupActivity(WritingAnalysis.class);
        int[] entries = {R.id.wTaskAC, R.id.wTaskGT, R.id.wTaskACandGT};
        for (int i = 0; i < entries.length; i++) {
            analysis.findViewById(entries[i]).performClick();
            Intent next = shadowOf(analysis).getNextStartedActivity();
            assertEquals(AcademicWritingActivity.class.getName(), next.getComponent().getClassName());
            // Entry i maps to value 4 + i: academic 4, general 5, both 6, the values whose ranges
            // AcademicWritingActivityTest checks.
            assertEquals(4 + i, next.getIntExtra("value", 0));
        }
    }

    /**
     * Set by bannerContainer, so assertBannerLaidOut can look up the task entries on the same
     * screen.
     */
    private WritingAnalysis analysis;

    private LinearLayout bannerContainer() {
        analysis = Robolectric.setupActivity(WritingAnalysis.class);
        shadowOf(Looper.getMainLooper()).idle();
        return analysis.findViewById(R.id.lin);
    }

    /** The banner is exactly as high as its ad, and the task entries above it keep their room. */
    private void assertBannerLaidOut(View banner, int dp) {
        // The expected height is dp times density, truncated to int. For example, 50 dp at density
        // 1.0 gives 50 px.
        assertEquals((int) (dp * context.getResources().getDisplayMetrics().density), banner.getHeight());
        assertTrue(analysis.findViewById(R.id.wTaskAC).getHeight() > 0);
    }

    private void assertMoPubBannerHeight(int dp) {
        // The flag is set before the activity opens, because resetAds in setUp clears it and the
        // banner is chosen during set-up.
        AdsController.isMoPubInit = true;
        LinearLayout container = bannerContainer();
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof MoPubView);
        assertBannerLaidOut(banner, dp);
    }

    @Test
    public void admobBannerWhenIsAdmobIsOne() {
        PreferenceConnector.writeInteger(context, "isAdmob", 1);
        LinearLayout container = bannerContainer();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertBannerLaidOut(container.getChildAt(0), 50);
    }

    @Test
    public void noBannerBeforeMoPubHasInitialised() {
        assertEquals(0, bannerContainer().getChildCount());
    }

    @Test
    public void moPubBannerIs50HighOnAPhone() {
        assertMoPubBannerHeight(50);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    public void moPubBannerIs90HighOnATablet() {
        assertMoPubBannerHeight(90);
    }
}
