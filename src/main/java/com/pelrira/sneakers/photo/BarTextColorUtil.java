/*
 * Tries to give the status bar dark icons through three routes in turn: a reflective MIUI window
 * flag, a reflective Flyme layout flag, and the platform light-status-bar flag from API 23.
 * StatusBarLightMode sets the order and paints the bar white after any route works. It returns a
 * code naming the route taken. Each vendor helper reports success only if every reflective lookup
 * and call succeeded.
 */
package com.pelrira.sneakers.photo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BarTextColorUtil {

    /**
     * 设置状态栏黑色字体图标，
     *
     * @param activity
     * @return 0:低于4.4 1:MIUI 2:Flyme 3:android6.0 4:其他
     */
    public static int StatusBarLightMode(Activity activity) {
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The MIUI call runs first on every device from API 19, and its flag stays set even
            // when the API 23 test then fails. For example, MIUI on API 25 gets the MIUI flag, and
            // if the Flyme call fails it then takes the platform route and returns 3.
            if (MIUISetStatusBarLightMode(activity.getWindow(), true) && Build.VERSION.SDK_INT < 23) {
                result = 1;
                whiteStatusBar(activity);
            } else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
                result = 2;
                whiteStatusBar(activity);
            } else if (Build.VERSION.SDK_INT >= 23) {
                // Replaces the whole system UI visibility value with these two flags.
                // LAYOUT_FULLSCREEN lets content draw under the status bar.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                result = 3;
                whiteStatusBar(activity);
            } else {
                result=4;
            }
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void whiteStatusBar(Activity activity) {
        // On API 19 and 20, codes 1 and 2 are still returned, but the bar colour stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(android.graphics.Color.WHITE);
        }
    }

    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument to getInt is ignored. A missing class,
                // field or method throws, and the method ends with false.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return 设置成功与否
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // A static field, hence the null receiver. meizuFlags is a per-instance field, so
                // it is read from lp.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // For example, value 0b0101 with bit 0b0010 becomes 0b0111 here, or stays
                    // 0b0101 when clearing.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The change to lp reaches the window only once the params are set back.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
