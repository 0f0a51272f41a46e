/*
 * Tests the fans list, opened with type 2, where one fan has not been followed back. Following
 * back swaps the button label and adds a follows row from user 1 to user 3. The following tab then
 * lists both followed users.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.MomentDetailActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: the fans and following lists, with follow back. */
public class FansActivityTest extends BackendTestCase {

    @Test
    public void followBackAFanThenListTheFollowing() {
        logIn();
        FenSIActivity activity = Robolectric.buildActivity(FenSIActivity.class, new Intent().putExtra("type", 2)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> shownTexts(list).contains("+关注"));
        // shownTexts gives each row's name and button text, so one fan yields two entries.
        assertEquals("[潮人阿三, +关注]", shownTexts(list).toString());

        tap(list.getChildAt(0).findViewById(R.id.tx_gz));
        waitFor(() -> shownTexts(list).contains("互相关注"));
        assertTrue(backend.table("follows").toString().contains("{\"user_id\":\"1\",\"friend_id\":\"3\"}"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the reload's refresh finishes before the next tap
        tap(activity.findViewById(R.id.tx_guanzhu));
        // Two followed users give four texts.
        waitFor(() -> shownTexts(list).size() == 4);
        assertEquals("[球鞋控, 已关注, 潮人阿三, 已关注]", shownTexts(list).toString());
    }
}
