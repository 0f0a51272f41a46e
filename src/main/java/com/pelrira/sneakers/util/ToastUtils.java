package com.pelrira.sneakers.util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for the Java screens. */
public class ToastUtils {
    public static void showShort(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
