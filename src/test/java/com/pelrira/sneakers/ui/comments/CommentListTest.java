/*
 * Opens CommentListActivity for each content type through its "type" and "id" extras and checks
 * that the backend's comments show. The moment test drives paging through the activity's own
 * refresh and load-more callbacks. It then taps a comment to open the reply dialog, sends text,
 * and reads the new row in the comments table. The second test runs without logging in, and checks
 * that goods comments carry a rating and a nested list.
 */
package com.pelrira.sneakers.ui.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The tall screen keeps more rows laid out without scrolling.
 */
@Config(qualifiers = "h2000dp")
/** Job: the comments of a moment (type 2), an article (1) and a goods (3), paged, with replies. */
public class CommentListTest extends BackendTestCase {

    private static CommentListActivity open(int type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class).putExtra("id", id).putExtra("type", type);
        return Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
    }

    /**
     * Counts adapter items, not the rows currently laid out.
     */
    private static int rows(CommentListActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void momentCommentsPageAndTakeAReply() {
        logIn();
        CommentListActivity activity = open(2, "1");
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).containsAll(java.util.List.of("评论", "好看！", "回复小鞋迷：谢谢～")));

        // Adds 20 copies of the seed comment with ids 200 to 219. A refresh then shows a first
        // page of 20, and load more adds the 21st.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = backend.table("comments").get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(200 + i));
            backend.table("comments").add(copy);
        }
        RefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        activity.onRefresh(refresh);
        waitFor(() -> rows(activity) == 20);
        activity.onLoadMore(refresh);
        waitFor(() -> rows(activity) == 21);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Idling after the scroll binds the holder at position 20 before it is read. Idling again
        // after the click commits the dialog fragment.
        list.scrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(20).itemView.performClick(); // the seed's "好看！"
        shadowOf(Looper.getMainLooper()).idle();
        // The reply box is a DialogFragment registered under the tag "ArticleDetail".
        Dialog reply = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ArticleDetail")).getDialog();
        ((EditText) reply.findViewById(R.id.edit_content)).setText("在哪买的");
        reply.findViewById(R.id.send).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The reply is appended as the table's last row, with pid and be_user_id both "1".
        JsonObject sent = backend.table("comments").get(backend.table("comments").size() - 1).getAsJsonObject();
        assertEquals("在哪买的", sent.get("content").getAsString());
        assertEquals("1", sent.get("pid").getAsString());
        assertEquals("1", sent.get("be_user_id").getAsString());
    }

    @Test
    public void articleAndGoodsCommentsShow() {
        // No logIn here, so comments on an article and on a goods are readable while logged out.
        CommentListActivity article = open(1, "1");
        waitFor(() -> shownTexts(article.getWindow().getDecorView()).contains("很实用的指南"));

        CommentListActivity goods = open(3, "1");
        waitFor(() -> shownTexts(goods.getWindow().getDecorView()).containsAll(java.util.List.of("小鞋迷", "做工不错，尺码标准。")));
        RecyclerView list = goods.findViewById(R.id.recycler_view);
        // getChildAt(0) is the first row of the unscrolled list. Its rating reads 5 and its nested
        // list has one item.
        assertEquals(5f, ((RatingBar) list.getChildAt(0).findViewById(R.id.ratingbar)).getRating(), 0f);
        assertTrue(((RecyclerView) list.getChildAt(0).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 1);
    }
}
