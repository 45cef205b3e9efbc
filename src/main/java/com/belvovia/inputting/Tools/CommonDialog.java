package com.belvovia.inputting.Tools;

import android.app.Dialog;
import android.content.Context;

import com.belvovia.inputting.R;

public class CommonDialog {

    /**
     * A dialog in the middle of the screen showing the layout; the caller shows it.
     */
    public static Dialog CenterDialog(Context context, int layoutId, boolean cancelable) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        dialog.setContentView(layoutId);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
