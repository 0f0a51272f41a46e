package com.pelrira.sneakers.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialogs around a caller's view: at the bottom of the screen or in its centre. All but
 * showPictureDialog are shown by the caller.
 */
public class MyDialog {
    /** A full-width dialog at the bottom. */
    public static AlertDialog showDialog(Context context, View view) {
        return create(context, view, Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** A dialog in the centre. */
    public static AlertDialog showCenterDialog(Context context, View view) {
        return create(context, view, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** A centred notice that the caller shows (the splash's consent). */
    public static AlertDialog showVideoGold(Activity activity, View view) {
        return create(activity, view, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The photo choice at the bottom, shown at once. */
    public static AlertDialog showPictureDialog(Activity activity, View view) {
        AlertDialog dialog = showDialog(activity, view);
        dialog.show();
        return dialog;
    }

    private static AlertDialog create(Context context, View view, int gravity, int width) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
