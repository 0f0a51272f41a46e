/*
 * Covers the detail of a moment (type 1) and of an article (type 2). open starts the activity and
 * waits until the list has an adapter; shownDialog idles the looper and looks up a dialog fragment
 * by tag, returning null when none is attached. The tests like, follow, comment and reply on a
 * moment; like, share and report an article; delete the user's own moment and hand the result back
 * to the feed; load a failing detail while logged out; and share a moment with no images. Backend
 * tables are checked after each action.
 */
package com.pelrira.sneakers.ui.wuzhandetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.cylatia.CylatiaFragment;
import com.pelrira.sneakers.ui.jubao.JubaoActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The tall screen lets the detail list lay out its rows so their texts can be read.
 */
@Config(qualifiers = "h2000dp")
/** Job: a moment's and an article's detail: content, likers, comments; like, follow, share, comment, reply, report, delete. */
public class ArticleDetailTest extends BackendTestCase {

    static ArticleDetailActivity open(Intent intent) {
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // The list gets its adapter once the detail has loaded; the failed-load test builds its
        // activity directly instead of using open.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter() != null);
        return activity;
    }

    static Intent detail(String id, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id).putExtra("type", type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * pid "0" marks a top-level comment; otherwise it is the id of the comment replied to.
     */
    private static boolean hasComment(String content, String pid) {
        return backend.table("comments").asList().stream().anyMatch(c ->
                c.getAsJsonObject().get("content").getAsString().equals(content) && c.getAsJsonObject().get("pid").getAsString().equals(pid));
    }

    private static DialogFragment shownDialog(ArticleDetailActivity activity, String tag) {
        // A dialog fragment shown by a click is committed through the main looper, so it is idled
        // before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void momentShowsContentLikersCommentsAndTakesLikeFollowCommentReply() {
        logIn();
        ArticleDetailActivity activity = open(detail("1", 1));
        View screen = activity.getWindow().getDecorView();
        assertTrue(shownTexts(screen).toString(), shownTexts(screen).containsAll(java.util.List.of("球鞋控", "已关注", "新入手的篮球鞋", "上脚很舒服，推荐！",
                "飞跃经典高帮篮球鞋", "共2条评论", "好看！", "回复小鞋迷：谢谢～")));

        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(0).findViewById(R.id.image).performClick();
        // The moment's two images, opened full size.
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) shownDialog(activity, "ArticleDetailActivity").getDialog()
                .findViewById(R.id.view_pager)).getAdapter().getItemCount()); // the moment's two images, full size

        activity.findViewById(R.id.bottom_like).performClick();
        // The like count goes from 2 to 3.
        waitFor(() -> text(activity, R.id.bottom_like).equals("3"));
        // The like is stored for user 1 with type 2 and the moment's id.
        assertTrue(backend.table("likes").toString().contains("{\"user_id\":\"1\",\"type\":2,\"id\":\"1\"}"));

        activity.findViewById(R.id.title_follow).performClick();
        // User 2 was already followed, so this tap unfollows and leaves no follows row with friend
        // id 2.
        waitFor(() -> text(activity, R.id.title_follow).equals("+关注"));
        assertEquals(0, backend.table("follows").asList().stream().filter(f -> f.toString().contains("\"friend_id\":\"2\"")).count());

        EditText edit = activity.findViewById(R.id.bottom_edit);
        edit.setText("同款已下单");
        // The send action on the box posts a top-level comment.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> shownTexts(screen).contains("同款已下单"));
        assertTrue(hasComment("同款已下单", "0"));

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The last list row holds the comments list; the new comment comes first, so the reply
        // target sits at index 1.
        View comment = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.recycler_view);
        ((RecyclerView) comment).getChildAt(1).performClick(); // "好看！" by 小鞋迷, under the new one
        // The reply dialog shares the "ArticleDetail" tag with the more menu.
        Dialog reply = shownDialog(activity, "ArticleDetail").getDialog();
        assertTrue(shownTexts(reply.getWindow().getDecorView()).contains("回复@小鞋迷："));
        ((EditText) reply.findViewById(R.id.edit_content)).setText("码数偏大吗");
        reply.findViewById(R.id.send).performClick();
        waitFor(() -> shownTexts(screen).contains("回复小鞋迷：码数偏大吗"));
        // pid "1" is the id of the comment replied to.
        assertTrue(hasComment("码数偏大吗", "1"));
    }

    @Test
    public void articleShowsItsRowsAndTakesLikeShareReport() {
        logIn();
        ArticleDetailActivity activity = open(detail("1", 2));
        assertTrue(shownTexts(activity.getWindow().getDecorView()).toString(), shownTexts(activity.getWindow().getDecorView()).containsAll(java.util.List.of("2026 篮球鞋选购指南", "选鞋先看脚型。",
                "飞跃经典高帮篮球鞋", "共1条评论", "很实用的指南")));

        activity.findViewById(R.id.bottom_like).performClick(); // user 1 liked it already
        // The user already liked this article, so the tap unlikes it and the count drops to 0.
        waitFor(() -> text(activity, R.id.bottom_like).equals("0"));

        activity.findViewById(R.id.bottom_share).performClick();
        waitFor(() -> text(activity, R.id.bottom_share).equals("1"));
        // Sharing counts a forward on the backend before any target is chosen.
        assertEquals(1, backend.table("articles").get(0).getAsJsonObject().get("forward_num").getAsInt());
        DialogFragment share = shownDialog(activity, "Share");
        share.getDialog().findViewById(R.id.friend).performClick(); // no WeChat app: the request goes nowhere
        // Choosing a target closes the share dialog.
        assertTrue(shownDialog(activity, "Share") == null);

        activity.findViewById(R.id.title_more).performClick();
        DialogFragment more = shownDialog(activity, "ArticleDetail");
        // The delete entry is hidden on this article, unlike on the user's own moment below.
        assertEquals(View.GONE, more.getDialog().findViewById(R.id.del).getVisibility());
        more.getDialog().findViewById(R.id.jubao).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(JubaoActivity.class.getName(), report.getComponent().getClassName());
        // A report on this screen carries type 1 and the shown detail's id.
        assertEquals(1, report.getIntExtra("type", 0));
        assertEquals("1", report.getStringExtra("id"));
    }

    @Test
    public void deletingOwnMomentDropsItFromTheFeed() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        main.setPrivacyAccepted(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        CylatiaFragment feed = (CylatiaFragment) ((androidx.navigation.fragment.NavHostFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        // Three moments mean the feed has loaded.
        waitFor(() -> feed.getWuzhanList().size() == 3);
        RecyclerView list = feed.getView().findViewById(R.id.recycler_view);
        list.getChildAt(1).performClick(); // 晨跑打卡, user 1's own
        // The detail is started for a result so the deletion can be reported back to the feed.
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();

        var controller = Robolectric.buildActivity(ArticleDetailActivity.class, opened.intent).setup();
        controller.get().findViewById(R.id.title_more).performClick();
        shownDialog(controller.get(), "ArticleDetail");
        // After recreation the menu fragment is gone.
        controller.recreate(); // rotated while the menu shows: it closes
        assertTrue(shownDialog(controller.get(), "ArticleDetail") == null);
        controller.get().findViewById(R.id.title_more).performClick();
        shownDialog(controller.get(), "ArticleDetail").getDialog().findViewById(R.id.del).performClick();
        shownDialog(controller.get(), "Notice");
        // Recreating while the confirm dialog shows drops it without deleting.
        controller.recreate(); // rotated while asking: nothing is deleted
        assertTrue(shownDialog(controller.get(), "Notice") == null);
        assertTrue(backend.table("moments").toString().contains("晨跑打卡"));

        ArticleDetailActivity activity = controller.get();
        // The recreated activity loads again, so the menu is used only after its adapter is set.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter() != null);
        activity.findViewById(R.id.title_more).performClick();
        shownDialog(activity, "ArticleDetail").getDialog().findViewById(R.id.del).performClick();
        ((androidx.appcompat.app.AlertDialog) shownDialog(activity, "Notice").getDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Confirming deletes the moment and finishes the detail.
        waitFor(activity::isFinishing);
        assertFalse(backend.table("moments").toString().contains("晨跑打卡"));

        // Hands the detail's result to the home screen, which passes it on to the feed.
        shadowOf(home).receiveResult(opened.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The feed drops the deleted moment: 3 become 2 and id "2" is gone.
        assertEquals(2, feed.getWuzhanList().size());
        assertFalse(feed.getWuzhanList().stream().anyMatch(m -> m.getId().equals("2")));
    }

    @Test
    public void aFailedLoadShowsTheServersMessageAndLikingNeedsLogin() {
        // Makes the moments_info request fail with this message; the toast adds its own prefix in
        // front of it.
        backend.fail("moments_info", "物站不存在");
        ArticleDetailActivity failed = Robolectric.buildActivity(ArticleDetailActivity.class, detail("9", 1)).setup().get();
        waitFor(() -> "出错了：物站不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        EditText edit = failed.findViewById(R.id.bottom_edit);
        edit.setText("沙发");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND); // no detail to comment on: kept, not sent
        assertEquals("沙发", edit.getText().toString());

        ArticleDetailActivity activity = open(detail("1", 2));
        // Liking while logged out starts the login screen.
        activity.findViewById(R.id.bottom_like).performClick();
        assertEquals(com.pelrira.sneakers.ui.login.LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Only the seeded type 1 like remains; nothing is added.
        assertEquals(1, backend.table("likes").asList().stream().filter(l -> l.toString().contains("\"type\":1")).count());
    }

    @Test
    public void textOnlyMomentShowsAndShares() {
        logIn();
        // A copy of the third moment with id 9 and an empty image list tests a moment without
        // images.
        JsonObject moment = backend.table("moments").get(2).getAsJsonObject().deepCopy();
        moment.addProperty("id", "9");
        moment.add("image_arr", new com.google.gson.JsonArray());
        backend.table("moments").add(moment);
        ArticleDetailActivity activity = open(detail("9", 1));
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).contains("夏天必备。"));
        activity.findViewById(R.id.bottom_share).performClick();
        waitFor(() -> text(activity, R.id.bottom_share).equals("1"));
        // The share dialog opens even without images.
        assertTrue(shownDialog(activity, "Share") != null);
    }
}
