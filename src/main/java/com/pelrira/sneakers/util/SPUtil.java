package com.pelrira.sneakers.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preference store (keys of Const: token, uid, nick, head, phone, ...); AppHelper reads the same. */
public class SPUtil {
    public static final String FILE = "sneakers";

    private static SharedPreferences prefs() {
        return MySingle.getApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getInfo(String key) {
        return prefs().getString(key, "");
    }

    public static void setInfo(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getIntInfo(String key) {
        return prefs().getInt(key, 0);
    }

    public static void setIntInfo(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void clear(Context context) {
        prefs().edit().clear().apply();
    }
}
