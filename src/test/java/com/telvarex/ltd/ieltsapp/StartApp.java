/*
 * Starts the activity named by the app's launch intent and prints a text picture of what is then
 * on screen. If an alert is showing, it prints that alert's title, message and positive button.
 * Otherwise it prints the activity title and every visible non-empty text, walking the view tree
 * depth-first.
 */
package com.telvarex.ltd.ieltsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. Opens the app as a phone does from its launcher icon on
 * a fresh install (network up, installed by no store) and prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // There are at most 300 rounds of idling plus a 10 ms sleep, so work posted from other
        // threads, such as an alert, gets time to arrive. The loop stops early once a dialog
        // exists or the activity is finishing.
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == null && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        StringBuilder screen = new StringBuilder("== " + type.getSimpleName() + " ==\n");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so isShowing limits this branch to a live
        // alert. A null title prints as empty.
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            CharSequence title = shadowOf((AlertDialog) dialog).getTitle();
            screen.append("Dialog: ").append(title == null ? "" : title).append('\n')
                    .append(shadowOf((AlertDialog) dialog).getMessage()).append('\n');
            Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            screen.append('[').append(button.getText()).append("]\n");
        } else {
            screen.append("Title: ").append(activity.getTitle()).append('\n');
            appendTexts(activity.getWindow().getDecorView(), screen);
        }
        System.out.print(screen);
    }

    private static void appendTexts(View view, StringBuilder screen) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
