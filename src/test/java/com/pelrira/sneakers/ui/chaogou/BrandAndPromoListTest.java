/*
 * Checks two ways into a goods list: picking a brand on the all-brands screen, and opening a
 * promotion by its id. Each test builds its screen from an explicit Intent and waits for the
 * backend's data to appear. It then clicks a shown text with MallTabTest.click and reads the
 * intent that click started. The first test feeds that intent straight into GoodsListActivity, so
 * the extras the brand screen sets must be all the list needs.
 */
package com.pelrira.sneakers.ui.chaogou;

import static com.pelrira.sneakers.ui.chaogou.MallTabTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.ui.goodsdetail.GoodsDetailActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job: all brands open a brand's goods list; a promo (activity) opens its goods list. */
public class BrandAndPromoListTest extends BackendTestCase {

    @Test
    public void allBrandsOpenTheBrandsGoods() {
        Activity brands = Robolectric.buildActivity(AllBrandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllBrandActivity.class)).setup().get();
        View root = brands.getWindow().getDecorView();
        // The title and both brand names must be in the view tree before the click, since click
        // throws when the text isn't found.
        waitFor(() -> shownTexts(root).containsAll(java.util.List.of("全部品牌", "飞跃", "回力")));
        click(root, "回力");
        Intent next = shadowOf(brands).getNextStartedActivity();

        Activity list = Robolectric.buildActivity(GoodsListActivity.class, next).setup().get();
        View listRoot = list.getWindow().getDecorView();
        waitFor(() -> shownTexts(listRoot).contains("回力轻量跑步鞋"));
        // The list is filtered to the chosen brand: a 回力 goods shows and a 飞跃 one does not.
        assertTrue(shownTexts(listRoot).contains("回力"));
        assertFalse(shownTexts(listRoot).contains("飞跃经典高帮篮球鞋"));
        click(listRoot, "回力轻量跑步鞋");
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The started detail carries the id "2" of the clicked goods row.
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void aPromoListsItsGoods() {
        // The promo screen takes its id "3" and mode 1 from the extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdFenleiGoodsListActivity.class).putExtra("id", "3").putExtra("mode", 1);
        Activity promo = Robolectric.buildActivity(AdFenleiGoodsListActivity.class, intent).setup().get();
        View root = promo.getWindow().getDecorView();
        waitFor(() -> shownTexts(root).contains("飞跃低帮帆布鞋"));
        assertTrue(shownTexts(root).containsAll(java.util.List.of("活动商品", "￥89.0", "50人付款")));
        click(root, "飞跃低帮帆布鞋");
        // The clicked goods opens with its id "3".
        assertEquals("3", shadowOf(promo).getNextStartedActivity().getStringExtra("id"));
    }
}
