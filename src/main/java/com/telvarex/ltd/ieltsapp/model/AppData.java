/*
 * Holds the remote configuration as plain private fields, each with a getter and setter that copy
 * the value in and out without checks or conversion. Nothing is derived or validated, so a getter
 * returns exactly what was last set. Until a field is set, it holds the Java default: null for
 * each String and 0 for each int. Flags and counts are ints, and the version fields are Strings,
 * so callers decide for themselves how to interpret each value.
 */
package com.telvarex.ltd.ieltsapp.model;

/**
 * The remote app configuration. Field names are the keys of the configuration JSON.
 */
public class AppData {

    /**
     * The URL fields are stored as plain Strings, so nothing here checks that a value is a
     * well-formed address.
     */
    private String speaking_url;
    private String voc_url;
    private String youtube_api_key;
    private String dev_name;
    private String app_ad_id;
    /**
     * The version name and code are both Strings, so comparing v_Code with an integer version code
     * requires parsing it first.
     */
    private String v_Name;
    private String v_Code;
    private String banner_id;
    private String interstial_id;
    /**
     * An int rather than a boolean. This class accepts any value and gives none of them a meaning
     * of its own.
     */
    private int is_require_update;
    /**
     * No range check is made: zero or a negative interval is stored as given.
     */
    private int ads_interval;
    private String reward_id;
    /**
     * Like the other int flags, this keeps 0 until it is set.
     */
    private int isAdmob;
    private String fbbanner;
    private String tiurl;
    private String wvd;
    private String privacyurl;
    /**
     * This flag is separate from block_msg, and nothing here keeps the two consistent.
     */
    private int is_blocked;
    private String app_url;
    /**
     * Null until set, even when is_blocked is non-zero.
     */
    private String block_msg;

    public String getSpeaking_url() {
        return speaking_url;
    }

    public void setSpeaking_url(String speaking_url) {
        this.speaking_url = speaking_url;
    }

    public String getVoc_url() {
        return voc_url;
    }

    public void setVoc_url(String voc_url) {
        this.voc_url = voc_url;
    }

    public String getYoutube_api_key() {
        return youtube_api_key;
    }

    public void setYoutube_api_key(String youtube_api_key) {
        this.youtube_api_key = youtube_api_key;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public String getApp_ad_id() {
        return app_ad_id;
    }

    public void setApp_ad_id(String app_ad_id) {
        this.app_ad_id = app_ad_id;
    }

    public String getV_Name() {
        return v_Name;
    }

    public void setV_Name(String v_Name) {
        this.v_Name = v_Name;
    }

    public String getV_Code() {
        return v_Code;
    }

    public void setV_Code(String v_Code) {
        this.v_Code = v_Code;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getInterstial_id() {
        return interstial_id;
    }

    public void setInterstial_id(String interstial_id) {
        this.interstial_id = interstial_id;
    }

    public int getIs_require_update() {
        return is_require_update;
    }

    public void setIs_require_update(int is_require_update) {
        this.is_require_update = is_require_update;
    }

    public int getAds_interval() {
        return ads_interval;
    }

    public void setAds_interval(int ads_interval) {
        this.ads_interval = ads_interval;
    }

    public String getReward_id() {
        return reward_id;
    }

    public void setReward_id(String reward_id) {
        this.reward_id = reward_id;
    }

    public int getIsAdmob() {
        return isAdmob;
    }

    public void setIsAdmob(int isAdmob) {
        this.isAdmob = isAdmob;
    }

    public String getFbbanner() {
        return fbbanner;
    }

    public void setFbbanner(String fbbanner) {
        this.fbbanner = fbbanner;
    }

    public String getTiurl() {
        return tiurl;
    }

    public void setTiurl(String tiurl) {
        this.tiurl = tiurl;
    }

    public String getWvd() {
        return wvd;
    }

    public void setWvd(String wvd) {
        this.wvd = wvd;
    }

    public String getPrivacyurl() {
        return privacyurl;
    }

    public void setPrivacyurl(String privacyurl) {
        this.privacyurl = privacyurl;
    }

    /**
     * Returns 0 when no configuration has been applied, the same value as an explicit 0.
     */
    public int getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(int is_blocked) {
        this.is_blocked = is_blocked;
    }

    public String getApp_url() {
        return app_url;
    }

    /**
     * Stored as given. An empty String and null stay distinct.
     */
    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getBlock_msg() {
        return block_msg;
    }

    public void setBlock_msg(String block_msg) {
        this.block_msg = block_msg;
    }
}
