/*
 * Keeps the app's settings as strings and ints under string keys in one preferences file opened in
 * private mode. Each call reopens the file by name, and a missing key returns the caller's
 * default.
 */
package com.telvarex.ltd.ieltsapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one private preferences file.
 */
public class PreferenceConnector {

    public static final String PREF_NAME = "ielts_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void writeString(Context context, String key, String value) {
        // apply returns before the disk write, but the in-memory copy changes first, so a read
        // right after already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String readString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int readInteger(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }
}
