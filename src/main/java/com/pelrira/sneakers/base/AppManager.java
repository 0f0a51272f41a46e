package com.pelrira.sneakers.base;

import android.app.Activity;

import java.util.Stack;

/** The open activities of the Java screens, in the order they came. */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activities = new Stack<>();

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /** Forgets the activity and finishes it if it is not finishing yet. */
    public void finishActivity(Activity activity) {
        if (activity != null && activities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
