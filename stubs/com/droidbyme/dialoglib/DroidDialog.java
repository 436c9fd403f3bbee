/* Replacement for the DroidDialog library, which no registry here serves: a real dialog with a
   title, content, one positive button and the two cancelable flags, the members the app calls. */
package com.droidbyme.dialoglib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DroidDialog {

    public interface onPositiveListener {
        void onPositive(Dialog droidDialog);
    }

    public static class Builder {
        private final AlertDialog.Builder builder;
        private boolean cancelableOutside = true;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder content(String content) {
            builder.setMessage(content);
            return this;
        }

        public Builder positiveButton(String text, final onPositiveListener listener) {
            builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onPositive((Dialog) dialog);
                }
            });
            return this;
        }

        /** The first flag lets Back close the dialog, the second a touch outside it. */
        public Builder cancelable(boolean cancelable, boolean cancelableOutside) {
            builder.setCancelable(cancelable);
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Dialog show() {
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelableOutside);
            dialog.show();
            return dialog;
        }
    }
}
