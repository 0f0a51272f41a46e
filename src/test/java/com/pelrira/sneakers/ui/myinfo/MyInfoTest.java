/*
 * MyInfoActivity takes a type extra that selects one of three lists. open builds the activity for
 * a type and waits until the window shows every given text, such as the title and one expected
 * row. clickFirstRow taps child 0 of the recycler view and returns the intent that started.
 * Moments must open ArticleDetailActivity with id 2 and type 1, and favourites must open
 * GoodsDetailActivity with id 2. The history must hold exactly one row and must not show the
 * favourited goods.
 */
package com.pelrira.sneakers.ui.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity;
import com.pelrira.sneakers.ui.wuzhandetail.ArticleDetailActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job: my moments (type 1), favourite goods (2) and browsing history (3), each row opening its detail. */
public class MyInfoTest extends BackendTestCase {

    private static MyInfoActivity open(int type, String... shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class).putExtra("type", type);
        MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class, intent).setup().get();
        // containsAll requires every text passed, so the wait ends only when the title and all
        // given rows are on screen.
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).containsAll(List.of(shown)));
        return activity;
    }

    private static Intent clickFirstRow(MyInfoActivity activity) {
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void myMomentsFavouritesAndHistoryOpenTheirDetails() {
        logIn();
        MyInfoActivity moments = open(1, "我的潮圈", "晨跑打卡");
        Intent detail = clickFirstRow(moments);
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("type", 0));

        MyInfoActivity favourites = open(2, "我的收藏", "回力轻量跑步鞋");
        Intent goods = clickFirstRow(favourites);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("2", goods.getStringExtra("id"));

        MyInfoActivity history = open(3, "浏览历史", "飞跃低帮帆布鞋");
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The favourites row's goods name must be absent, so the history is not mixed with
        // favourites.
        assertTrue(!shownTexts(history.getWindow().getDecorView()).contains("回力轻量跑步鞋"));
    }
}
