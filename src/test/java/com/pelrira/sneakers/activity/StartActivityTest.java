/*
 * Runs StartActivity three times to cover the first-launch consent flow. Declining closes the
 * screen, starts nothing and leaves isFrist at 0, so the dialog comes back next time. Agreeing
 * loads the start image from the backend, sets isFrist to 1 and starts MainActivity after 3
 * seconds. A later launch then skips the dialog and goes on to MainActivity.
 */
package com.pelrira.sneakers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.util.SPUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartActivityTest extends BackendTestCase {

    private static StartActivity launch() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), StartActivity.class);
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    @Test
    public void firstRunAsksConsentThenShowsStartImageAndGoesToMain() throws Exception {
        // first run, declined: the splash closes, opens nothing and asks again next time
        StartActivity declined = launch();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(consent.isShowing());
        // The click is not followed by an idle, so finishing and the zero isFrist are checked
        // straight after the handler.
        consent.findViewById(R.id.dismiss).performClick();
        assertTrue(declined.isFinishing());
        assertNull(shadowOf(declined).getNextStartedActivity());
        assertEquals(0, SPUtil.getIntInfo("isFrist"));

        // first run, agreed: the start image comes from the backend, then MainActivity after 3 s
        StartActivity agreed = launch();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.sure).performClick();
        ImageView image = agreed.findViewById(R.id.image);
        waitFor(() -> image.getDrawable() != null);
        // The move to MainActivity is delayed, so the main looper is advanced by 3 seconds of fake
        // time before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(agreed).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, SPUtil.getIntInfo("isFrist"));

        // later run: no consent, straight on to MainActivity
        ShadowAlertDialog.reset();
        StartActivity later = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        // The splash screen finishes itself after starting MainActivity.
        assertTrue(later.isFinishing());
    }
}
