/*
 * Tests a shop's goods and a category's brand list with a brand's goods, all sortable by tabs.
 * sortBy checks the order after each tab tap by the title in the first row. The price tab is
 * tapped twice in a row, and each tap expects a different title first, so each tap reverses the
 * price order.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.AddressActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;

import java.time.Duration;

import org.junit.Test;

/** Job: a shop's goods with their sorts; the brands of a category and a brand's goods with sorts. */
public class DianPuActivityTest extends BackendTestCase {

    /**
     * Lets the last refresh finish (SmartRefreshLayout ignores autoRefresh until then), taps a sort tab, lets the
     * refresh animation run, and waits for the first row to show the title.
     */
    static void sortBy(Activity page, int tab, String firstTitle) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(page, tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = page.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() > 0 && shownTexts(list.getChildAt(0)).contains(firstTitle));
    }

    @Test
    public void shopListsItsGoodsBySort() {
        // This runs without logIn, so the shop and category screens load while logged out.
        DianPuActivity shop = AddressActivityTest.start(DianPuActivity.class, new Intent().putExtra("id", "1"));
        TextView name = shop.findViewById(R.id.pt_name);
        waitFor(() -> "潮鞋旗舰店".equals(name.getText().toString()));
        RecyclerView list = shop.findViewById(R.id.recyclerview);
        // Two goods in the default order, with the canvas shoe first.
        waitFor(() -> list.getChildCount() == 2 && shownTexts(list.getChildAt(0)).contains("飞跃低帮帆布鞋"));
        sortBy(shop, R.id.xiaoLiang, "飞跃经典高帮篮球鞋");
        sortBy(shop, R.id.ll_price, "飞跃低帮帆布鞋");
        // A second price tap must bring the other title to the top.
        sortBy(shop, R.id.ll_price, "飞跃经典高帮篮球鞋");
        list.getChildAt(0).findViewById(R.id.ll_father).performClick();
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("id"));
    }

    @Test
    public void brandsOfACategoryAndABrandsGoods() {
        KindActivity kind = AddressActivityTest.start(KindActivity.class, new Intent().putExtra("title", "篮球鞋").putExtra("id", "1"));
        RecyclerView brands = kind.findViewById(R.id.recyclerview);
        // Category id 1 lists a single entry.
        waitFor(() -> brands.getChildCount() == 1);
        assertTrue(shownTexts(brands).contains("飞跃经典高帮篮球鞋"));
        brands.getChildAt(0).findViewById(R.id.ll_father).performClick();
        Intent toBrand = shadowOf(kind).getNextStartedActivity();
        // The tapped entry passes id 1 on to the brand screen.
        assertEquals("1", toBrand.getStringExtra("id"));

        KindDetailsActivity brand = AddressActivityTest.start(KindDetailsActivity.class, toBrand);
        waitFor(() -> "飞跃".equals(((TextView) brand.findViewById(R.id.title)).getText().toString()));
        sortBy(brand, R.id.new_p, "飞跃低帮帆布鞋");
        sortBy(brand, R.id.xiaoLiang, "飞跃经典高帮篮球鞋");
        sortBy(brand, R.id.ll_price, "飞跃低帮帆布鞋");
    }
}
