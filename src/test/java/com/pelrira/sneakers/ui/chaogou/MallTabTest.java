/*
 * Holds the view helpers that the other screen tests share, plus one test of the mall tab on the
 * main screen. find searches the view tree for a TextView with exactly the given text, and click
 * climbs from that view to the nearest ancestor with a click listener, so tests can tap rows by
 * their visible text. goodsShown reads how many goods the nested list in the last row holds. The
 * test binds every row, follows a category, the all-brands entry and the ad image, then pages the
 * goods through the fragment's refresh and load-more calls.
 */
package com.pelrira.sneakers.ui.chaogou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: the mall tab shows slides, categories, activities and goods; refresh, load more; its rows open their screens. */
public class MallTabTest extends BackendTestCase {

    /** Clicks the clickable view that holds the shown text. */
    public static void click(View root, String text) {
        // The text must be shown and must have a clickable ancestor. A null result from find, or
        // climbing past the root, throws instead of failing softly.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    public static View find(View view, String text) {
        // Matches the whole text exactly, so "回力" does not match "回力轻量跑步鞋".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            // Searches depth-first in child order, so when a text appears more than once, the
            // first match in layout order wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static int goodsShown(RecyclerView list) {
        // The last adapter row holds the goods list. While that row isn't bound, for example when
        // it is scrolled away, this returns 0 instead of throwing, so waitFor can keep trying.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return row == null ? 0 : ((RecyclerView) row.itemView.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void showsTheMallAndOpensCategoriesBrandsAndGoods() {
        Robolectric.buildActivity(MainActivity.class).create().get().setPrivacyAccepted(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavView().setSelectedItemId(R.id.navigation_chaogou);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shownTexts(root).contains("全部品牌"));
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The list has two leading rows, one row per entry in the activities table, and the goods
        // row last.
        assertEquals(2 + backend.table("activities").size() + 1, list.getAdapter().getItemCount());
        // Going from the last row back to the first ends at the top, so the category and brand
        // rows are bound for the clicks that follow.
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0; i--) { // every row binds its entries
            int row = i;
            list.scrollToPosition(row);
            waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        }

        click(root, "篮球鞋");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        click(root, "全部品牌");
        assertEquals(AllBrandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.ad_image).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdFenleiGoodsListActivity.class.getName(), next.getComponent().getClassName());

        // The 20 copies get ids 100 to 119, which brings the goods table to 23 rows: the first
        // page shows 20 and load more adds the last 3.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = backend.table("goods").get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            backend.table("goods").add(copy);
        }
        // The mall fragment sits inside the nav host, so it is reached through the host's child
        // fragment manager.
        ChaogouFragment mall = (ChaogouFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // Scrolls to the goods row so that goodsShown finds it bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        mall.onRefresh(root.findViewById(R.id.smart_refresh));
        waitFor(() -> goodsShown(list) == 20);
        mall.onLoadMore(root.findViewById(R.id.smart_refresh));
        waitFor(() -> goodsShown(list) == 23);
        // A goods in the paged list opens the detail with id "3".
        click(root, "飞跃低帮帆布鞋");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("id"));
    }
}
