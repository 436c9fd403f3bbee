/* Stand-in for Facebook's Audience Network SDK, which is not rebuilt here: only the member the app calls. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
