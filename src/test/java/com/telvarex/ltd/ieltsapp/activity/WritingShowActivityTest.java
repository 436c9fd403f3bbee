/*
 * Robolectric tests that start WritingShowActivity with a "part" label and an int "value" extra.
 * They check which fragment lands in content_frame, the action bar title, that the body text is
 * filled, what survives a recreation, the tips page shown for a null part, and which banner view
 * sits in the lin container. The helpers chain together: build starts the screen, open keeps only
 * the activity, and shown polls until the fragment appears. assertShows combines these checks.
 * Static ad state and the isAdmob preference are shared between screens, so setUp resets the ads
 * before each test.
 */
package com.telvarex.ltd.ieltsapp.activity;

import static com.telvarex.ltd.ieltsapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aamrspaceapps.ieltspreparation.R;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.telvarex.ltd.ieltsapp.TestSupport;
import com.telvarex.ltd.ieltsapp.adscontroller.AdsController;
import com.telvarex.ltd.ieltsapp.fragments.Writing12Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing1Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing27Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing2Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing33Fragment;
import com.telvarex.ltd.ieltsapp.fragments.Writing5Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingAdviceFragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt20Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt23Fragment;
import com.telvarex.ltd.ieltsapp.fragments.WritingGt26Fragment;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class WritingShowActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, because bannerFollowsIsAdmob sets the static
        // AdsController.isMoPubInit and writes the isAdmob preference, and later screens read
        // both.
        TestSupport.resetAds();
    }

    private static ActivityController<WritingShowActivity> build(String part, int value) {
        // The activity picks its sample from these two extras, e.g. part "Band 8 writing sample
        // 27" with value 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WritingShowActivity.class)
                .putExtra("part", part).putExtra("value", value);
        // setup() takes the activity through create, start and resume. The controller is returned
        // rather than the activity so that a caller can recreate it.
        return Robolectric.buildActivity(WritingShowActivity.class, intent).setup();
    }

    private static WritingShowActivity open(String part, int value) {
        return build(part, value).get();
    }

    /** Waits for the fragment that the activity adds to content_frame. */
    private static Fragment shown(WritingShowActivity activity) {
        // waitFor polls until the fragment exists, so this passes whether the fragment is added
        // during creation or only after background work posts it.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null);
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String text(Fragment fragment, int id) {
        // Throws if the fragment has no view yet or if the id is not a TextView, so call it only
        // on a fragment returned by shown.
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Turns a sample number into the label "Band 8 writing sample N". The value chooses the
     * category: 1 gives "Academic Writing", 2 "General Writing", 4 "Writing Task 1 (AC)", 5
     * "Writing Task 1 (GT)" and 6 "Writing Task 2 (AC and GT)". The fragment is returned for extra
     * checks.
     */
    private static Fragment assertShows(int sample, int value, String title, Class<?> fragmentClass) {
        WritingShowActivity activity = open("Band 8 writing sample " + sample, value);
        Fragment fragment = shown(activity);
        assertEquals(title, activity.getSupportActionBar().getTitle().toString());
        assertEquals(fragmentClass, fragment.getClass());
        assertFalse(text(fragment, R.id.body).isEmpty());
        return fragment;
    }

    @Test
    public void showsTheSampleOfItsCategoryUnderItsTitle() {
        // The title follows the value, not the fragment's name: sample 20 with value 1 shows
        // WritingGt20Fragment under "Academic Writing".
        assertShows(27, 1, "Academic Writing", Writing27Fragment.class);
        assertShows(2, 4, "Writing Task 1 (AC)", Writing2Fragment.class);
        assertShows(23, 5, "Writing Task 1 (GT)", WritingGt23Fragment.class);
        assertShows(20, 1, "Academic Writing", WritingGt20Fragment.class);
        assertShows(26, 2, "General Writing", WritingGt26Fragment.class);
    }

    @Test
    public void newSamplesShowTheTasksTheirValueAsks() {
        // Sample 1 under value 1 holds both tasks: Task#1 opens body and Task#2 follows in body1.
        Fragment both = assertShows(1, 1, "Academic Writing", Writing1Fragment.class);
        assertTrue(text(both, R.id.body).startsWith("Task#1"));
        assertTrue(text(both, R.id.body1).contains("Task#2"));

        // Under value 4 (Task 1, AC), sample 5 shows only Task#1, and body1 must not carry Task#2.
        Fragment report = assertShows(5, 4, "Writing Task 1 (AC)", Writing5Fragment.class);
        assertTrue(text(report, R.id.body).startsWith("Task#1"));
        assertFalse(text(report, R.id.body1).contains("Task#2"));

        // Under value 6 (Task 2), the essay's Task#2 text is in body itself.
        Fragment essay = assertShows(12, 6, "Writing Task 2 (AC and GT)", Writing12Fragment.class);
        assertTrue(text(essay, R.id.body).startsWith("Task#2"));

        // Under value 2, body1 holds a letter (it contains "Dear") rather than a second task.
        Fragment letter = assertShows(33, 2, "General Writing", Writing33Fragment.class);
        assertTrue(text(letter, R.id.body1).contains("Dear"));
        assertFalse(text(letter, R.id.body1).contains("Task#2"));
    }

    @Test
    public void aLabelOutsideTheCategoryShowsNoSample() {
        // Sample 12 belongs to value 6, as the test above shows, so pairing it with value 4 puts
        // the label outside the category.
        WritingShowActivity activity = open("Band 8 writing sample 12", 4);
        // The serial executor runs this after the activity's own task has finished.
        AtomicBoolean done = new AtomicBoolean();
        // SERIAL_EXECUTOR runs tasks one at a time in order, so this flag flips only after the
        // activity's queued task.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
        waitFor(done::get);
        // Runs whatever the finished task posted to the main thread, such as a fragment
        // transaction, before the check below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    /** The sample is in place once the screen is created, whatever the background executor does. */
    @Test
    public void theSampleIsAddedWhileTheScreenIsCreated() {
        // An executor that drops every command means no background task runs. A fragment found
        // right after open must therefore have been added during creation, which is why this test
        // does not use shown.
        ShadowPausedAsyncTask.overrideExecutor(command -> { });
        WritingShowActivity activity = open("Band 8 writing sample 27", 1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof Writing27Fragment);
    }

    /** A rotation rebuilds the screen: the restored sample is the only one, and keeps its text. */
    private static void assertRecreatedShowsOneSample(int sample, int value) {
        // build rather than open, because the controller is needed for recreate.
        ActivityController<WritingShowActivity> controller = build("Band 8 writing sample " + sample, value);
        shown(controller.get());
        // recreate destroys the activity and builds a new one. The FragmentManager restores the
        // saved sample, so if the activity also added a fresh one, two fragments would share
        // content_frame.
        controller.recreate();
        // Lets any transaction the new activity posted run before counting.
        shadowOf(Looper.getMainLooper()).idle();
        int samples = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            // Counting by container id catches a duplicate that findFragmentById alone would hide,
            // since it returns only one fragment.
            if (fragment.getId() == R.id.content_frame) {
                samples++;
                assertFalse(text(fragment, R.id.body).isEmpty());
            }
        }
        assertEquals(1, samples);
    }

    @Test
    public void aRecreatedScreenShowsItsOneSampleAgain() {
        // Values 5, 2 and 4 cover three categories.
        assertRecreatedShowsOneSample(22, 5);
        assertRecreatedShowsOneSample(31, 2);
        assertRecreatedShowsOneSample(1, 4);
    }

    @Test
    public void writingTipsShowTheAdvicePage() {
        // A null part with value 3 opens the advice page. Its text is in body1, not body.
        WritingShowActivity activity = open(null, 3);
        Fragment fragment = shown(activity);
        assertEquals("Writing Tips", activity.getSupportActionBar().getTitle().toString());
        assertTrue(fragment instanceof WritingAdviceFragment);
        assertFalse(text(fragment, R.id.body1).isEmpty());
    }

    /** The banner is exactly as high as its 50 dp ad, and the sample above it keeps its room. */
    private static View laidOutBanner(WritingShowActivity activity) {
        Fragment sample = shown(activity);
        // lin must hold exactly one child, so a second banner added on top would fail here.
        LinearLayout container = activity.findViewById(R.id.lin);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        // 50 dp converted to pixels, e.g. 50 px at density 1.0.
        assertEquals((int) (50 * activity.getResources().getDisplayMetrics().density), banner.getHeight());
        // A height above zero shows the banner did not take all of the sample's room.
        assertTrue(sample.getView().getHeight() > 0);
        return banner;
    }

    @Test
    public void bannerFollowsIsAdmob() {
        // With MoPub marked as initialised and isAdmob not yet written, the banner is a MoPubView.
        AdsController.isMoPubInit = true;
        assertTrue(laidOutBanner(open("Band 8 writing sample 27", 1)) instanceof MoPubView);

        // Writing isAdmob as 1 switches the next screen's banner to an AdMob AdView.
        PreferenceConnector.writeInteger(RuntimeEnvironment.getApplication(), "isAdmob", 1);
        assertTrue(laidOutBanner(open("Band 8 writing sample 27", 1)) instanceof AdView);
    }
}
