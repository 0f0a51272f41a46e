/*
 * Opens the profile of user 3 as logged-in user 1 and checks the header, the counts and both tabs.
 * follows looks for the exact pair record in the follows table's JSON text, so field order and
 * string ids must match what the backend stores. Tapping the head button follows and then
 * unfollows, changing its text and adding then removing the record.
 */
package com.pelrira.sneakers.ui.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job: a user's profile: header and counts, their moments and the moments they liked; follow and unfollow. */
public class UserInfoTest extends BackendTestCase {

    private static boolean follows(String who, String whom) {
        // Matches on text, so the pair must be stored as user_id then friend_id with both ids as
        // strings.
        return backend.table("follows").toString().contains("{\"user_id\":\"" + who + "\",\"friend_id\":\"" + whom + "\"}");
    }

    @Test
    public void profileShowsHeaderMomentsAndLikesAndFollows() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("id", "3");
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> shownTexts(screen).contains("帆布鞋穿搭"));
        // The message prints every shown text if one is missing.
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).containsAll(List.of("潮人阿三", "+关注", "1", "关注", "0", "粉丝", "获赞")));

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The second tab lists the liked moments and hides the user's own ones.
        tabs.getTabAt(1).select();
        waitFor(() -> shownTexts(screen).contains("新入手的篮球鞋"));
        assertTrue(!shownTexts(screen).contains("帆布鞋穿搭"));

        TextView follow = activity.findViewById(R.id.head_button);
        follow.performClick();
        waitFor(() -> follow.getText().toString().equals("已关注"));
        // Logged-in user 1 now follows user 3.
        assertTrue(follows("1", "3"));
        follow.performClick();
        waitFor(() -> follow.getText().toString().equals("+关注"));
        assertEquals(false, follows("1", "3"));
    }
}
