/*
 * Robolectric test of the push receiver. It sends the push library's broadcasts into the app so
 * that the manifest-declared receiver handles them. It checks that a registration broadcast stores
 * its id in a static field. It checks that opening a notification starts MainActivity unless the
 * extra JSON holds a msg key. It runs on the plain Robolectric runner, without the fake backend.
 */
package com.pelrira.sneakers.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.pelrira.sneakers.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: the JPush receiver, as the manifest declares it, keeps the registration id and opens the app from a notification. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private static void broadcast(String action, String key, String value) {
        Application app = ApplicationProvider.getApplicationContext();
        // setPackage limits delivery to receivers in this app's own manifest.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(key, value));
        // Broadcasts are delivered on the main looper, so idling is what lets the receiver run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void keepsTheRegistrationIdAndOpensTheAppFromANotificationWithoutMsg() {
        Application app = ApplicationProvider.getApplicationContext();
        broadcast("cn.jpush.android.intent.REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "reg-42");
        // regId is static, so the value stays visible after the receiver instance is gone.
        assertEquals("reg-42", MyReceiver.regId);

        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"msg\":\"1\"}");
        // With msg in the extra, no activity is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{}");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // An intent with no such extra at all still opens the app.
        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.NOTIFICATION_ID", "7"); // no extra at all
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
