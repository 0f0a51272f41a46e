package com.pelrira.sneakers.util;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** The app's Application: the one instance the Java screens reach through {@link #getApplication()}. */
public class MySingle extends Application {
    private static MySingle instance;

    public static MySingle getApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
