/*
 * Opens FriendActivity as the follow list (type 1) and the fans list (type 2) of logged-in user
 * "1". It checks that each row's button relabels itself and edits the backend's follows table.
 * open waits until all the given texts are shown. follows matches one follow as a JSON substring,
 * so its fields must appear in the order user_id then friend_id.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.userinfo.UserInfoActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job: the follow (type 1) and fans (type 2) lists: the follow button toggles, a row opens the profile. */
public class FollowListTest extends BackendTestCase {

    private static FriendActivity open(int type, String... shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendActivity.class).putExtra("type", type);
        FriendActivity activity = Robolectric.buildActivity(FriendActivity.class, intent).setup().get();
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).containsAll(List.of(shown)));
        return activity;
    }

    private static boolean follows(String who, String whom) {
        // Plain text matching, so "1" following "2" is found only when the row holds exactly these
        // two fields.
        return backend.table("follows").toString().contains("{\"user_id\":\"" + who + "\",\"friend_id\":\"" + whom + "\"}");
    }

    @Test
    public void followAndFansListsToggleAndOpenProfiles() {
        logIn();
        // 球鞋控 is followed, so its button reads 取消关注; the tap unfollows and the button changes to
        // +关注.
        FriendActivity following = open(1, "关注", "球鞋控", "取消关注");
        Button button = ((RecyclerView) following.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.button);
        button.performClick();
        waitFor(() -> button.getText().toString().equals("+关注"));
        assertFalse(follows("1", "2"));

        // 潮人阿三 follows user 1 without being followed back; the tap follows and the button changes
        // to 互相关注.
        FriendActivity fans = open(2, "粉丝", "潮人阿三", "+关注");
        RecyclerView list = fans.findViewById(R.id.recycler_view);
        list.getChildAt(0).findViewById(R.id.button).performClick();
        waitFor(() -> ((Button) list.getChildAt(0).findViewById(R.id.button)).getText().toString().equals("互相关注"));
        assertTrue(follows("1", "3"));

        // A tap on the row itself, not on its button, opens that user's profile with id "3".
        list.getChildAt(0).performClick();
        Intent profile = shadowOf(fans).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("3", profile.getStringExtra("id"));
    }
}
