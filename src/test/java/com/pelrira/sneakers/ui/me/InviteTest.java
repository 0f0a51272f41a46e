/*
 * Drives the invite screen against the test backend after logIn. A tap on the main button is
 * followed by a wait until a dialog fragment tagged "Share" is registered. A tap on its friend
 * option plus one second of main-looper time must leave that fragment gone. The my_invite entry
 * must then start an intent which, built by hand into MyInviteHistoryActivity, lists both expected
 * invitee nicknames.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: invite fetches the invite image and shares it (WeChat absent: nothing is sent); the invite history lists the invitees. */
public class InviteTest extends BackendTestCase {

    @Test
    public void sharesTheInviteImageAndListsInvitees() {
        logIn();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        invite.findViewById(R.id.button).performClick();
        // The Share fragment is not present right after the click, so the test polls for it;
        // reading it at once would give null and fail the cast below.
        waitFor(() -> invite.getSupportFragmentManager().findFragmentByTag("Share") != null);
        DialogFragment share = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("Share");
        share.getDialog().findViewById(R.id.friend).performClick();
        // Advancing the main looper by one second lets posted dismissal work run; without it the
        // fragment could still be registered when assertNull checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(invite.getSupportFragmentManager().findFragmentByTag("Share"));

        invite.findViewById(R.id.my_invite).performClick();
        Intent history = shadowOf(invite).getNextStartedActivity();
        // Robolectric records the started intent but does not launch it, so the history activity
        // is built by hand from that same intent and its extras.
        MyInviteHistoryActivity list = Robolectric.buildActivity(MyInviteHistoryActivity.class, history).setup().get();
        // The list fills asynchronously, so the test waits for one nickname and then reads the
        // texts once more to check the second.
        waitFor(() -> shownTexts(list.findViewById(R.id.recycler_view)).contains("潮人阿三"));
        List<String> texts = shownTexts(list.findViewById(R.id.recycler_view));
        assertEquals(true, texts.contains("球鞋控"));
    }
}
