/* Stand-in for the MoPub SDK, which is not rebuilt here: only the members the app calls. */
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Initialisation always succeeds, answered on the main looper. */
public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationFinished();
            }
        });
    }
}
