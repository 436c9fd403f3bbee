/*
 * Tests SplashScreenActivity's start-up branches and the config parsing they rely on. Launched
 * tests wait for the alert each branch ends in: wrong install source, no network, or a failed
 * config request. They then press its button and check the follow-up, either the store page or
 * finishing. Two tests skip the request by running only onCreate and passing a parsed AppData to
 * saveAppData, once with is_blocked 0 and once with 1. readConfig builds that AppData through
 * AppDataDao from a one-item data array.
 */
package com.telvarex.ltd.ieltsapp.activity;

import static com.telvarex.ltd.ieltsapp.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;


import com.telvarex.ltd.ieltsapp.dao.imp.AppDataDao;
import com.telvarex.ltd.ieltsapp.model.AppData;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Alerts are posted to the main looper, possibly from worker threads, so the dialog may not
     * exist right after setup.
     */
    private static AlertDialog waitForAlert() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idling after the click runs whatever the button's callback posted, such as starting an
     * activity or finishing.
     */
    private static void pressOk(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freshInstallShowsInstallErrorWhoseButtonOpensTheStore() {
        // No installer name is set here, so the app counts as not installed from the store.
        SplashScreenActivity activity = Robolectric.setupActivity(SplashScreenActivity.class);

        AlertDialog dialog = waitForAlert();
        assertEquals("Install Error", shadowOf(dialog).getTitle().toString());
        assertEquals("Please install this app from Google play Store", shadowOf(dialog).getMessage().toString());
        pressOk(dialog);

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.aamrspaceapps.ieltspreparation", store.getDataString());
    }

    @Test
    public void installedFromPlayRequestsTheConfigAndEndsInTheErrorAlert() {
        // Naming the store's installer package passes the install check, so start-up goes on to
        // request the config.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        SplashScreenActivity activity = Robolectric.setupActivity(SplashScreenActivity.class);

        // The stored config address is not decoded here, so Volley reports it as unusable.
        AlertDialog dialog = waitForAlert();
        assertEquals("Something went wrong!.Please try again later", shadowOf(dialog).getMessage().toString());
        pressOk(dialog);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkAlertsAndFinishes() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isConnected's null check yields false.
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashScreenActivity activity = Robolectric.setupActivity(SplashScreenActivity.class);

        AlertDialog dialog = waitForAlert();
        assertEquals("No internet connection.Please check your internet connection", shadowOf(dialog).getMessage().toString());
        pressOk(dialog);
        assertTrue(activity.isFinishing());
    }

    /**
     * Only is_blocked varies between callers. The other values are fixed so each stored preference
     * can be matched to its source.
     */
    private static AppData readConfig(int isBlocked) throws JSONException {
        JSONObject item = new JSONObject()
                .put("speaking_url", "http://127.0.0.1/speaking").put("voc_url", "http://127.0.0.1/voc")
                .put("youtube_api_key", "yt-key").put("dev_name", "dev").put("app_ad_id", "app-ad")
                .put("v_Name", "1.0").put("v_Code", "1").put("banner_id", "banner").put("interstial_id", "inter")
                .put("is_require_update", 0).put("ads_interval", 4).put("reward_id", "reward").put("isAdmob", 1)
                .put("fbbanner", "fb").put("tiurl", "ti").put("wvd", "wvd").put("privacyurl", "http://127.0.0.1/privacy")
                .put("is_blocked", isBlocked).put("app_url", "http://127.0.0.1/app").put("block_msg", "This version is blocked");
        // The item is wrapped in a data array, and exactly one AppData must come back.
        ArrayList<AppData> list = new AppDataDao(RuntimeEnvironment.getApplication())
                .GetAppdataFromJSONObject(new JSONObject().put("data", new org.json.JSONArray().put(item)));
        assertEquals(1, list.size());
        return list.get(0);
    }

    @Test
    public void savedConfigIsStoredUnderItsKeysAndOpensHome() throws JSONException {
        // Only create runs; saveAppData is then called directly with a known config instead of one
        // fetched over the network.
        ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create();
        SplashScreenActivity activity = controller.get();

        SplashScreenActivity.saveAppData(activity, readConfig(0));
        // Idling lets anything saveAppData posted to the main looper, such as starting
        // HomeActivity, run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://127.0.0.1/speaking", PreferenceConnector.readString(context, "speaking_url", ""));
        assertEquals("http://127.0.0.1/voc", PreferenceConnector.readString(context, "voc_url", ""));
        assertEquals("yt-key", PreferenceConnector.readString(context, "youtube_api_key", ""));
        assertEquals("banner", PreferenceConnector.readString(context, "banner_id", ""));
        assertEquals("inter", PreferenceConnector.readString(context, "interstial_id", ""));
        assertEquals("reward", PreferenceConnector.readString(context, "reward_id", ""));
        assertEquals("fb", PreferenceConnector.readString(context, "fbbanner", ""));
        // Numeric fields must have been stored as ints. getInt on a value stored as a string would
        // throw ClassCastException.
        assertEquals(4, PreferenceConnector.readInteger(context, "ads_interval", 0));
        assertEquals(1, PreferenceConnector.readInteger(context, "isAdmob", 0));
        assertEquals("http://127.0.0.1/privacy", PreferenceConnector.readString(context, "privacyurl", ""));

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // An unblocked config opens home without any alert.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void blockedConfigShowsTheMessageWhoseButtonOpensTheAppUrl() throws Exception {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).create().get();

        // As after the config request, the config is saved from a worker thread.
        AppData config = readConfig(1);
        // join only waits for saveAppData to return. The alert is posted to the main looper, so
        // waitForAlert still has to pump it.
        Thread worker = new Thread(() -> SplashScreenActivity.saveAppData(activity, config));
        worker.start();
        worker.join();
        AlertDialog dialog = waitForAlert();
        assertEquals("This version is blocked", shadowOf(dialog).getMessage().toString());
        // Nothing is started before the button is pressed, so a blocked config does not reach home
        // on its own.
        assertNull(shadowOf(activity).getNextStartedActivity());

        pressOk(dialog);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The button opens the config's app_url in a view intent.
        assertEquals("http://127.0.0.1/app", open.getDataString());
    }

    @Test
    public void configWithoutItsDataArrayIsRejected() {
        try {
            // An object without the data key must throw JSONException rather than yield an empty
            // list.
            new AppDataDao(context).GetAppdataFromJSONObject(new JSONObject());
            fail("expected JSONException");
        } catch (JSONException expected) {
        }
    }
}
