/*
 * Seeds twenty extra notices copied from row 2 so that the table holds more than one page. It then
 * checks that NoticeActivity's first page holds exactly twenty items, and that the first two rows
 * start goods detail and order detail respectively. Finally, calling the load-more handler must
 * bring the adapter to twenty-three items.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity;
import com.pelrira.sneakers.ui.notice.NoticeActivity;
import com.pelrira.sneakers.ui.order.OrderDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: notices list, load more, and a notice opens its target by type. */
public class NoticeTest extends BackendTestCase {

    @Test
    public void listsPagesAndOpensTargets() {
        logIn();
        for (int i = 0; i < 20; i++) {
            // Each copy keeps row 2's fields, but the next line gives it its own id from 100 to
            // 119; all twenty share one add_time.
            JsonObject copy = backend.table("notices").get(2).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            copy.addProperty("add_time", "2026-11-01 00:00");
            backend.table("notices").add(copy);
        }
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Twenty items before load more and twenty-three after imply a first page of 20, with 3
        // rows left for the second page.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        waitFor(() -> shownTexts(list).contains("新品上市"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());

        // Calls the load-more listener method directly instead of simulating a swipe; the three
        // remaining rows make 20 + 3 = 23.
        activity.onLoadMore(activity.<SmartRefreshLayout>findViewById(R.id.smart_refresh));
        waitFor(() -> list.getAdapter().getItemCount() == 23);
    }
}
