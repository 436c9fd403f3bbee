package com.telvarex.ltd.ieltsapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Helpers shared by the screens: the connectivity check and the one-button alert.
 */
public class PublicMethods {

    /**
     * Run when the user presses the alert's button.
     */
    public interface alertinterface {
        void callback();
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows a non-cancelable alert with the message and an OK button that runs the callback. It
     * may be called from a worker thread, so the dialog is always built on the main thread.
     */
    public static void NewAlert(final Context context, final String message, final alertinterface alertinterface) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(context)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (alertinterface != null) {
                                    alertinterface.callback();
                                }
                            }
                        })
                        .show();
            }
        });
    }
}
