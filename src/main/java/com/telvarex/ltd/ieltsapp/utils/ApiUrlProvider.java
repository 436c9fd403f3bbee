package com.telvarex.ltd.ieltsapp.utils;

import android.content.Context;

/**
 * The app keeps its configuration address and the ad unit ids it receives in an encoded form.
 * Their decoding is not part of this source, and nothing here decodes them: decrypt hands its
 * input back unchanged. The stored configuration address is therefore not a usable URL, and the
 * splash screen's request ends in its error alert.
 */
public class ApiUrlProvider {

    public String decrypt(Context context, String value) {
        return value;
    }
}
