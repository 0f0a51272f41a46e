/*
 * Tests goods detail for each type extra. Normal goods are favourited, added to the cart with
 * quantity 3 and bought now. Buy now writes a buy_now row and starts checkout with that row's id.
 * Group buying sends a logged-out user to login and writes is_pt and pt_id. Seckill shows a price
 * and an hours countdown from seeded seconds, and assist opens the helpers list with the chosen
 * price id. lastCartRow reads the newest cart row, so each step checks the row it just made.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.AddressActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: goods detail of each type (1 seckill, 2 normal, 3 assist, 4 group): favourite, spec dialog, cart, buy now. */
public class GoodsActivityTest extends BackendTestCase {

    private static GoodsActivity open(Intent extras, String title) {
        GoodsActivity goods = AddressActivityTest.start(GoodsActivity.class, extras);
        // The title shows only once the detail request returns, so this wait marks the screen as
        // loaded.
        waitFor(() -> title.equals(((TextView) goods.findViewById(R.id.title)).getText().toString()));
        return goods;
    }

    /** Opens the spec dialog with a button, taps "+" some times, picks the last colour, confirms. */
    private static Dialog specs(GoodsActivity goods, int button, int plus) {
        tap(goods, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog starts at quantity 1, so the count is 1 plus the number of plus taps: two
        // taps give the num 3 checked below.
        assertEquals("1", ((TextView) dialog.findViewById(R.id.num)).getText().toString());
        for (int i = 0; i < plus; i++) dialog.findViewById(R.id.add).performClick();
        ViewGroup colours = dialog.findViewById(R.id.ll_laybel);
        // The last colour label is picked. The asserts expect price id 311 for goods 3 and 121 for
        // goods 1 in group mode.
        colours.getChildAt(colours.getChildCount() - 1).performClick();
        dialog.findViewById(R.id.sure).performClick();
        return dialog;
    }

    private static JsonObject lastCartRow() {
        var cart = backend.table("cart");
        return cart.get(cart.size() - 1).getAsJsonObject();
    }

    @Test
    public void normalGoodsFavouriteCartBuyNowAndShop() {
        logIn();
        GoodsActivity goods = open(new Intent().putExtra("type", 2).putExtra("id", "3"), "飞跃低帮帆布鞋");
        tap(goods, R.id.img_shoucang);
        waitFor(() -> "处理成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean liked = false;
        // A like counts only when one row's JSON holds both id 3 and type 3.
        for (JsonElement l : backend.table("likes")) liked |= l.toString().contains("\"id\":\"3\"") && l.toString().contains("\"type\":3");
        assertTrue(liked);

        specs(goods, R.id.add_card, 2);
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, lastCartRow().get("num").getAsInt());
        assertEquals("311", lastCartRow().get("price_id").getAsString());

        specs(goods, R.id.tx_liji_buy, 0);
        waitFor(() -> lastCartRow().get("buy_now").getAsInt() == 1);
        waitFor(() -> shadowOf(goods).peekNextStartedActivity() != null); // the answer reaches the screen after the stand-in's state
        Intent checkout = shadowOf(goods).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(lastCartRow().get("id").getAsString(), checkout.getStringExtra("cart_id"));
        // Buy now with no plus taps writes num 1.
        assertEquals(1, lastCartRow().get("num").getAsInt());

        tap(goods, R.id.all_goods);
        // The all-goods button opens the shop with id 1.
        assertEquals("1", shadowOf(goods).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void groupSeckillAndAssistGoods() {
        GoodsActivity loggedOut = open(new Intent().putExtra("type", 4).putExtra("id", "1"), "飞跃经典高帮篮球鞋");
        tap(loggedOut, R.id.cantuan1);
        // Logged out, the group button starts LoginActivity instead of opening the spec dialog.
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        logIn();
        GoodsActivity group = open(new Intent().putExtra("type", 4).putExtra("id", "1"), "飞跃经典高帮篮球鞋");
        // In group mode the spec dialog shows the group price, 259.0.
        assertEquals("259.0", ((TextView) specs(group, R.id.cantuan1, 0).findViewById(R.id.price)).getText().toString());
        waitFor(() -> lastCartRow().get("is_pt").getAsInt() == 1);
        assertEquals("1", lastCartRow().get("pt_id").getAsString());
        assertEquals("121", lastCartRow().get("price_id").getAsString());

        backend.state().getAsJsonObject("seckill").addProperty("countdown", 7200);
        GoodsActivity seckill = open(new Intent().putExtra("type", 1).putExtra("id", "2").putExtra("seckill_id", "1"), "回力轻量跑步鞋");
        assertEquals("159.0", ((TextView) seckill.findViewById(R.id.price_ms)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // 7200 seconds is two hours, and after two seconds of looper time the hours field shows 1
        // or 2, depending on how the countdown rounds.
        assertTrue(((TextView) seckill.findViewById(R.id.shi_ms)).getText().toString().matches("[12]"));
        specs(seckill, R.id.ll_ms_buy, 0);
        waitFor(() -> "2".equals(lastCartRow().get("goods_id").getAsString()));
        assertEquals(1, lastCartRow().get("buy_now").getAsInt());

        GoodsActivity assist = open(new Intent().putExtra("type", 3).putExtra("id", "2"), "回力轻量跑步鞋");
        tap(assist, R.id.ll_yqzl);
        // The assist dialog shows 99.0, and confirming it opens the helpers list instead of
        // writing a cart row.
        assertEquals("99.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.price)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Intent helpers = shadowOf(assist).getNextStartedActivity();
        assertEquals(ZhuliListActivity.class.getName(), helpers.getComponent().getClassName());
        // The price id from the default spec, 211, is passed to the helpers list.
        assertEquals("211", helpers.getStringExtra("price_id"));
    }
}
