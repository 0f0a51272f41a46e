/*
 * Handles push-service broadcasts by matching the intent action against fixed action strings and
 * acting on the first match. A registration broadcast stores its ID in the static regId, and a
 * notification-opened broadcast may start MainActivity. Other known actions are only logged. The
 * whole body runs in one try block, so any failure is printed and the broadcast is otherwise
 * dropped.
 */
package com.pelrira.sneakers.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.pelrira.sneakers.MainActivity;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Process-wide and unsynchronized. It stays null until the first registration broadcast, and
     * each later one replaces it, with null if the ID extra is missing.
     */
    public static String regId;

    private static final String TAG = "JIGUANG";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // getExtras may return null. Every branch that reads the bundle would then throw, and
            // the catch below swallows the exception.
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {//自定义消息
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息(内容为): " +bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {//推送通知
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//结果展示页面 (点击了推送通知以后的跳转处理)
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String extra= bundle.getString("cn.jpush.android.EXTRA");
                // A null EXTRA still opens MainActivity. Any EXTRA
                // containing "msg" anywhere, even inside a key, skips opening MainActivity.
                if (extra == null || !extra.contains("msg")) {
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    // Required because a receiver's context is not an Activity, and starting an
                    // activity from such a context needs a new task.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing extra reads as false, so it is logged as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
