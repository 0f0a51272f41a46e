/*
 * Exercises the moment detail screen, the report screen and a user's moments page against the
 * `backend` tables. The first test is one sequence on moment "3": it likes, follows and posts a
 * comment, then opens the report and the all-comments screens. The later steps rely on the comment
 * posted earlier. The other two tests check the saved report reason and the switch from posts to
 * likes on user 3's page.
 */
package com.pelrira.sneakers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import com.google.gson.JsonElement;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job: a moment's detail (like, follow, comment, report, all comments) and a user's moments page. */
public class MomentDetailActivityTest extends BackendTestCase {

    /** A tap, then the main looper runs (ButterKnife takes one tap per looper turn). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void likeFollowCommentReportAndAllComments() {
        logIn();
        // Only the extra "id" is given. The moment to show is chosen entirely by it.
        CylaTiaXqActivity activity = Robolectric.buildActivity(CylaTiaXqActivity.class,
                new Intent().putExtra("id", "3")).setup().get();
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).contains("潮人阿三"));
        // The follow button still shows its unfollowed label before any tap.
        assertTrue(shownTexts(activity.getWindow().getDecorView()).contains("关注"));

        tap(activity.findViewById(R.id.ll_zan));
        tap(activity.findViewById(R.id.tx_guanzhu));
        waitFor(() -> "已关注".equals(activity.txGuanzhu.getText().toString()));
        // The match is a substring of the table's JSON text, so field order and value types (type
        // as a number, ids as strings) must match exactly.
        waitFor(() -> backend.table("likes").toString().contains("{\"user_id\":\"1\",\"type\":2,\"id\":\"3\"}"));
        assertTrue(backend.table("follows").toString().contains("{\"user_id\":\"1\",\"friend_id\":\"3\"}"));

        tap(activity.findViewById(R.id.ll_pinglun_click));
        // The comment box opens as a PopupWindow, which Robolectric keeps as the application's
        // latest popup.
        PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ((EditText) pop.getContentView().findViewById(R.id.et_popcomment_content)).setText("好搭配");
        tap(pop.getContentView().findViewById(R.id.tv_popcomment_send));
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).contains("好搭配"));

        tap(activity.findViewById(R.id.img_more));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_jubao));
        // Choosing report in the more-menu dialog starts JubaoActivity and passes the same moment
        // id along.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(JubaoActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("3", report.getStringExtra("id"));

        tap(activity.findViewById(R.id.ll_pinglun));
        Intent all = shadowOf(activity).getNextStartedActivity();
        // Starts the comments screen from the exact intent the detail screen sent, so its extras
        // are whatever that screen put in.
        PinglunActivity comments = Robolectric.buildActivity(PinglunActivity.class, all).setup().get();
        // The comment posted above must be listed here, so this step depends on the earlier send.
        waitFor(() -> shownTexts(comments.getWindow().getDecorView()).contains("好搭配"));
    }

    @Test
    public void reportSendsTheChosenReason() {
        logIn();
        JubaoActivity activity = Robolectric.buildActivity(JubaoActivity.class, new Intent().putExtra("id", "3")).setup().get();
        // Selects the second reason option. The assertion below ties it to the content text the
        // backend receives.
        tap(activity.findViewById(R.id.tx2));
        tap(activity.findViewById(R.id.tx_tijiao));
        // Exactly one report row may exist, so the test expects the reports table to start empty.
        waitFor(() -> backend.table("reports").size() == 1);
        JsonElement row = backend.table("reports").get(0);
        assertEquals("3", row.getAsJsonObject().get("id").getAsString());
        assertEquals("政治敏感", row.getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void userMomentsPageShowsPostsThenLikes() {
        logIn();
        MyCqActivity activity = Robolectric.buildActivity(MyCqActivity.class, new Intent().putExtra("userId", "3")).setup().get();
        // The page opens on the user's posts.
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).contains("帆布鞋穿搭"));
        assertEquals("潮人阿三", activity.txName.getText().toString());
        // txGuanzhu here holds a count, not the follow label seen on the detail screen.
        assertEquals("1", activity.txGuanzhu.getText().toString());
        // Switching to the likes tab replaces the list: a liked moment appears and the post shown
        // before disappears.
        tap(activity.findViewById(R.id.zan));
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).contains("新入手的篮球鞋"));
        assertFalse(shownTexts(activity.getWindow().getDecorView()).contains("帆布鞋穿搭"));
    }
}
