/*
 * Maps the configuration response onto AppData objects, one per element of the "data" array and in
 * the same order. Each object gets twenty keys: sixteen read as strings, and the four numeric
 * ones, is_require_update, ads_interval, isAdmob and is_blocked, read as ints.
 */
package com.telvarex.ltd.ieltsapp.dao.imp;

import android.content.Context;

import com.telvarex.ltd.ieltsapp.model.AppData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the remote configuration. The server answers with an object whose "data" array holds the
 * configuration entries, each keyed by AppData's field names; a missing key reads as "" or 0.
 */
public class AppDataDao {

    /**
     * Public because SpeakingActivity and VocabularyActivity read their own responses' arrays
     * under this same key.
     */
    public static final String DATA_KEY = "data";

    public Context context;

    public AppDataDao(Context context) {
        this.context = context;
    }

    /**
     * Throws JSONException when the object has no "data" array.
     */
    public ArrayList<AppData> GetAppdataFromJSONObject(JSONObject response) throws JSONException {
        // An empty "data" array returns this list empty rather than null.
        ArrayList<AppData> list = new ArrayList<>();
        JSONArray array = response.getJSONArray(DATA_KEY);
        for (int i = 0; i < array.length(); i++) {
            // An element that is not a JSON object throws here and the exception leaves the
            // method, so no partial list is returned.
            JSONObject item = array.getJSONObject(i);
            AppData appData = new AppData();
            appData.setSpeaking_url(item.optString("speaking_url"));
            appData.setVoc_url(item.optString("voc_url"));
            appData.setYoutube_api_key(item.optString("youtube_api_key"));
            appData.setDev_name(item.optString("dev_name"));
            appData.setApp_ad_id(item.optString("app_ad_id"));
            // Keys match case-sensitively as written, so "v_Name", "v_Code" and "isAdmob" must
            // keep this capitalisation in the server data.
            appData.setV_Name(item.optString("v_Name"));
            appData.setV_Code(item.optString("v_Code"));
            appData.setBanner_id(item.optString("banner_id"));
            appData.setInterstial_id(item.optString("interstial_id"));
            appData.setIs_require_update(item.optInt("is_require_update"));
            appData.setAds_interval(item.optInt("ads_interval"));
            appData.setReward_id(item.optString("reward_id"));
            appData.setIsAdmob(item.optInt("isAdmob"));
            appData.setFbbanner(item.optString("fbbanner"));
            appData.setTiurl(item.optString("tiurl"));
            appData.setWvd(item.optString("wvd"));
            appData.setPrivacyurl(item.optString("privacyurl"));
            appData.setIs_blocked(item.optInt("is_blocked"));
            appData.setApp_url(item.optString("app_url"));
            appData.setBlock_msg(item.optString("block_msg"));
            list.add(appData);
        }
        return list;
    }
}
