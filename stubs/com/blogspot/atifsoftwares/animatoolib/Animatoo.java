/* Replacement for the Animatoo transition library, which no registry here serves: the two swipes
   the app calls, made with the framework's slide animations. */
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {

    /** The new screen slides in from the left over the old one. */
    public static void animateSwipeLeft(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    /** The closing screen slides out to the right. */
    public static void animateSwipeRight(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
    }
}
