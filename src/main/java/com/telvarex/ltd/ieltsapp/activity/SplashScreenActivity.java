/*
 * Shows a full-screen splash screen, checks the install source, then fetches the app's remote
 * settings and saves them to shared preferences before opening HomeActivity. Each onResume with a
 * network connection calls getAppStore, and if the installer is the Play Store it starts a worker
 * thread that runs getAppData. getAppData sends a single Volley GET request. Its response is
 * parsed on a further worker thread by AppDataDao, and the first record goes through saveAppData
 * to saveintoSharedPreference. That method stores every field and then either shows the block
 * message or moves to HomeActivity. Errors at any stage show an alert whose button runs
 * finishAlert.
 */
package com.telvarex.ltd.ieltsapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.aamrspaceapps.ieltspreparation.R;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.droidbyme.dialoglib.DroidDialog;
import com.telvarex.ltd.ieltsapp.dao.imp.AppDataDao;
import com.telvarex.ltd.ieltsapp.model.AppData;
import com.telvarex.ltd.ieltsapp.utils.ApiUrlProvider;
import com.telvarex.ltd.ieltsapp.utils.MyApplication;
import com.telvarex.ltd.ieltsapp.utils.PreferenceConnector;
import com.telvarex.ltd.ieltsapp.utils.PublicMethods;

import java.util.ArrayList;

import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Static bridge that lets the Runnable inside onResponse reach the private
     * saveintoSharedPreference on the given activity.
     */
    public static void saveAppData(final SplashScreenActivity activity, final AppData res) {
        activity.saveintoSharedPreference(res);
    }

    /**
     * Static bridge used by the thread started in onResume to call the private getAppData.
     */
    public static void startAppData(final SplashScreenActivity activity) {
        activity.getAppData();
    }

    /**
     * Empty until saveintoSharedPreference sees a blocked app; it must be set before the alert is
     * shown, because openUrlAlert reads it when the button is pressed.
     */
    public String redirectUrl="";


    /**
     * Alert callback that closes the splash screen; every error alert in this class passes it, so
     * dismissing any error ends the activity.
     */
    public PublicMethods.alertinterface finishAlert = new PublicMethods.alertinterface() {
        @Override
        public void callback() {
            finish();
        }
    };
    /**
     * Alert callback that opens redirectUrl with ACTION_VIEW; any exception, such as having no app
     * to handle the URL, is caught and ignored, and the splash screen stays open.
     */
    public PublicMethods.alertinterface openUrlAlert = new PublicMethods.alertinterface() {
        @Override
        public void callback() {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(redirectUrl));
                startActivity(i);
            } catch (Exception e) {
            }
        }
    };
    /**
     * Runs on the worker thread started in onResume, so each alert here is posted with
     * runOnUiThread. Without a connection it alerts and returns before building any request.
     */
    private void getAppData() {

        if (!PublicMethods.isConnected(SplashScreenActivity.this)) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PublicMethods.NewAlert(SplashScreenActivity.this, "No internet connection!.Please connect to internet", finishAlert);
                }
            });

            return;
        }
        try {


            final ApiUrlProvider utils = new ApiUrlProvider();
            // The request URL is the result of ApiUrlProvider.decrypt applied to this fixed
            // string.
            String url = utils.decrypt(SplashScreenActivity.this, "Rf500TUKt5ViZQAl8CVreu437pd+FhARsBEwtuO2l7E89jVyz2LmsWp8/VWhmCZSfV5+ZIRipORqF5xiD62rMw==");
            // An empty JSON object is passed as the body of a GET request.
            JSONObject jsonObject = new JSONObject();
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(final JSONObject response) {
                    Log.i("LOG_VOLLEY", response.toString());

                    // Volley calls onResponse on the main thread, so parsing and the preference
                    // writes are moved to another thread. saveintoSharedPreference therefore runs
                    // on this thread too.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                AppDataDao appDataDao = new AppDataDao(SplashScreenActivity.this);
                                ArrayList<AppData> appDataList = appDataDao.GetAppdataFromJSONObject(response);
                                // Only the first parsed record is used; a null or empty list
                                // counts as a failure and ends in the error alert.
                                if (appDataList != null && appDataList.size() > 0) {
                                    AppData res = appDataList.get(0);
                                    saveAppData(SplashScreenActivity.this, res);
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            PublicMethods.NewAlert(SplashScreenActivity.this, "Something went wrong!.Please try again later", finishAlert);
                                        }
                                    });
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        PublicMethods.NewAlert(SplashScreenActivity.this, "Something went wrong!.Please try again later", finishAlert);
                                    }
                                });
                            }
                        }
                    }).start();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PublicMethods.NewAlert(SplashScreenActivity.this, "Something went wrong!.Please try again later", finishAlert);
                        }
                    });
                }
            }) {

                // Declares the body as UTF-8 JSON for the request.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

            };
            // A 60000 ms timeout with 0 retries and a backoff of 1.0 means one attempt that waits
            // up to 60 seconds before onErrorResponse shows the error alert.
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                    0,
                    1.0F);
            jsonObjReq.setRetryPolicy(policy);

            // Adding request to request queue
            MyApplication.getInstance().getRequestQueue().getCache().clear();
            // The queue cache is cleared just before this, so the request is not answered from a
            // stored copy; the tag "string_req" is what MyApplication files it under.
            MyApplication.getInstance().addToRequestQueue(jsonObjReq, "string_req");
        } catch (Exception e) {
            // Catches failures while building or queueing the request, such as from decrypt or the
            // queue, and turns them into the same error alert.
            e.getMessage();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PublicMethods.NewAlert(SplashScreenActivity.this, "Something went wrong!.Please try again later", finishAlert);
                }
            });
        }
    }



    /**
     * Writes each AppData field under a fixed preference key. The four ad unit keys (banner_id,
     * interstial_id, reward_id, fbbanner) are stored after passing through ApiUrlProvider.decrypt.
     * The remaining strings and the three integers are stored as received. The method then routes
     * the user based on is_blocked.
     */
    private void saveintoSharedPreference(AppData appData) {
        PreferenceConnector.writeString(SplashScreenActivity.this, "speaking_url", appData.getSpeaking_url());
        PreferenceConnector.writeString(SplashScreenActivity.this, "voc_url", appData.getVoc_url());
        PreferenceConnector.writeString(SplashScreenActivity.this, "youtube_api_key", appData.getYoutube_api_key());
        PreferenceConnector.writeString(SplashScreenActivity.this, "dev_name", appData.getDev_name());
        PreferenceConnector.writeString(SplashScreenActivity.this, "app_ad_id", appData.getApp_ad_id());
        PreferenceConnector.writeString(SplashScreenActivity.this, "v_Name", appData.getV_Name());
        PreferenceConnector.writeString(SplashScreenActivity.this, "v_Code", appData.getV_Code());

        ApiUrlProvider apiUrlProvider = new ApiUrlProvider();

        // WritingAnalysis reads banner_id, fbbanner and isAdmob back from these keys to pick and
        // configure its banner.
        PreferenceConnector.writeString(SplashScreenActivity.this, "banner_id", apiUrlProvider.decrypt(SplashScreenActivity.this, appData.getBanner_id()));
        PreferenceConnector.writeString(SplashScreenActivity.this, "interstial_id", apiUrlProvider.decrypt(SplashScreenActivity.this, appData.getInterstial_id()));
        PreferenceConnector.writeInteger(SplashScreenActivity.this, "is_require_update", appData.getIs_require_update());
        PreferenceConnector.writeInteger(SplashScreenActivity.this, "ads_interval", appData.getAds_interval());

        PreferenceConnector.writeString(SplashScreenActivity.this, "reward_id", apiUrlProvider.decrypt(SplashScreenActivity.this, appData.getReward_id()));
        PreferenceConnector.writeInteger(SplashScreenActivity.this, "isAdmob", appData.getIsAdmob());


        PreferenceConnector.writeString(SplashScreenActivity.this, "fbbanner", apiUrlProvider.decrypt(SplashScreenActivity.this, appData.getFbbanner()));

        PreferenceConnector.writeString(SplashScreenActivity.this, "tiurl", appData.getTiurl());
        PreferenceConnector.writeString(SplashScreenActivity.this, "wvd", appData.getWvd());

        PreferenceConnector.writeString(SplashScreenActivity.this, "privacyurl", appData.getPrivacyurl());

        // Only a value of exactly 1 blocks; any other value, including 0, goes to HomeActivity.
        if(appData.getIs_blocked() ==1)
        {
            // Stored first, so the openUrlAlert button opens the app_url sent by the server.
            redirectUrl = appData.getApp_url();
            PublicMethods.NewAlert(this,appData.getBlock_msg(), openUrlAlert );
        }

        else {
            Intent intentHome = new Intent(SplashScreenActivity.this, HomeActivity.class);
            startActivity(intentHome);
            // Finishing removes the splash from the back stack, so Back from HomeActivity does not
            // come back here.
            finish();
        }
    }

    /**
     * Returns "Google" only when the installer package is com.android.vending. Sideloaded
     * installs, where the installer is usually null, return "unknown". On an exception it posts an
     * alert with the exception text that finishes the activity, and still returns "unknown".
     */
    public String getAppStore(Context context) {
        try {
            if ("com.android.vending".equals(context.getPackageManager().getInstallerPackageName("com.aamrspaceapps.ieltspreparation"))) {
                return "Google";
            }
        } catch (Exception EX) {
            runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PublicMethods.NewAlert(SplashScreenActivity.this, EX.toString(),
                                        finishAlert);
                            }
                        });


        }

        return "unknown";

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sp);

        ApiUrlProvider apiUrlProvider = new ApiUrlProvider();
      apiUrlProvider.decrypt(SplashScreenActivity.this,"dsfkhlofhj");


        ImageView imageView = findViewById(R.id.spimage);
        // Glide loads the bundled drawable into the spimage view.
        Glide.with(SplashScreenActivity.this).load(R.drawable.topimage).into(imageView);

    }

    /**
     * Runs on every resume, so coming back from the Play Store page or another app repeats the
     * checks and may start another fetch.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!PublicMethods.isConnected(SplashScreenActivity.this)) {
            PublicMethods.NewAlert(SplashScreenActivity.this, "No internet connection.Please check your internet connection",finishAlert);
            return;
        }

       PreferenceConnector.readString(this,"socialID","");
            String Store = getAppStore(this);
            // Only a Play Store install goes on to fetch settings; any other installer gets the
            // install dialog instead.
            if(Store.equals("Google")) {
            // getAppData is started off the main thread, and posts its own alerts back with
            // runOnUiThread.
            new Thread(new Runnable() {
                public void run() {
                    startAppData(SplashScreenActivity.this);
                }
            }).start();
            }

            else {
                   showUPdateDialog();
            }
    }
    /**
     * The dialog cannot be dismissed by Back or by touching outside, because of cancelable(false,
     * false). Its only button dismisses it and opens the store listing. When the user comes back,
     * onResume runs the install check again.
     */
    public void showUPdateDialog() {
        new DroidDialog.Builder(SplashScreenActivity.this).title("Install Error")
                .content("Please install this app from Google play Store")

                .positiveButton("Go Google Play", new DroidDialog.onPositiveListener() {
                    @Override
                    public void onPositive(Dialog droidDialog) {
                        droidDialog.dismiss();
                   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.aamrspaceapps.ieltspreparation"));
                        startActivity(browserIntent);
                    }
                }).cancelable(false, false)

                .show();
    }
}
