package com.pelrira.sneakers.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preference store (keys of Const: token, uid, nick, head, phone, ...); AppHelper reads the same. */
public class SPUtil {
    public static final String FILE = "sneakers";
    /** What a log-out forgets; the consent and privacy answers stay. */
    public static final String[] SESSION_KEYS = {"token", "uid", "nick", "head", "phone", "vip", "vipTime"};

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
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : SESSION_KEYS) editor.remove(key);
        editor.apply();
    }
}
