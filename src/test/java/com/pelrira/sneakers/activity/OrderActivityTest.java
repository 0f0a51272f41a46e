package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.AddressActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job: checkout of cart rows (cart_id), picking an address and a coupon; the order is placed unpaid; a user with no address is refused until one is picked. */
public class OrderActivityTest extends BackendTestCase {

    @Test
    public void picksAddressAndCouponThenPlacesTheOrderUnpaid() {
        logIn();
        SPUtil.setInfo("vipPrice", "99.00"); // as the "me" page stores it
        OrderActivity order = AddressActivityTest.start(OrderActivity.class, new Intent().putExtra("cart_id", "1"));
        TextView name = order.findViewById(R.id.name);
        waitFor(() -> "张三".equals(name.getText().toString()));
        assertEquals("¥299.0", ((TextView) order.findViewById(R.id.pay_price)).getText().toString());

        tap(order, R.id.rl_address);
        Intent toAddresses = shadowOf(order).getNextStartedActivity();
        AddressActivity addresses = AddressActivityTest.start(AddressActivity.class, toAddresses);
        RecyclerView list = addresses.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.ll_father).performClick();
        shadowOf(order).receiveResult(toAddresses, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", name.getText().toString());

        tap(order, R.id.rl_yhq);
        Intent toCoupons = shadowOf(order).getNextStartedActivity();
        YhqActivity coupons = AddressActivityTest.start(YhqActivity.class, toCoupons);
        RecyclerView usable = coupons.findViewById(R.id.recyclerview);
        waitFor(() -> usable.getChildCount() == 1);
        usable.getChildAt(0).findViewById(R.id.tx_usr).performClick();
        shadowOf(order).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("¥289.0", ((TextView) order.findViewById(R.id.pay_price)).getText().toString());

        tap(order, R.id.check_zfb);
        int before = backend.table("orders").size();
        tap(order, R.id.sure_order);
        waitFor(() -> backend.table("orders").size() == before + 1);
        JsonObject placed = backend.table("orders").get(before).getAsJsonObject();
        assertEquals("李四", placed.get("name").getAsString());
        assertEquals(0, placed.get("status").getAsInt());
        assertTrue(placed.get("coupon_price").getAsDouble() > 0);

        // User 3 has no address yet: the no-address row and a refusal, until one is picked.
        SPUtil.setInfo("token", "token-3");
        backend.table("cart").add(JsonParser.parseString("{\"id\":\"9\",\"user_id\":\"3\",\"goods_id\":\"1\",\"price_id\":\"111\",\"num\":1}"));
        OrderActivity first = AddressActivityTest.start(OrderActivity.class, new Intent().putExtra("cart_id", "9"));
        TextView pay = first.findViewById(R.id.pay_price);
        waitFor(() -> pay.getText().toString().startsWith("¥"));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tx_no_address).getVisibility());
        tap(first, R.id.sure_order);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        backend.table("addresses").add(JsonParser.parseString("{\"id\":\"7\",\"user_id\":\"3\",\"name\":\"王五\",\"phone\":\"13700000007\",\"region\":\"北京市\",\"address\":\"人民路8号\",\"tag\":1,\"is_default\":1}"));
        tap(first, R.id.rl_address);
        Intent toNew = shadowOf(first).getNextStartedActivity();
        AddressActivity added = AddressActivityTest.start(AddressActivity.class, toNew);
        RecyclerView one = added.findViewById(R.id.recyclerview);
        waitFor(() -> one.getChildCount() == 1);
        one.getChildAt(0).findViewById(R.id.ll_father).performClick();
        shadowOf(first).receiveResult(toNew, shadowOf(added).getResultCode(), shadowOf(added).getResultIntent());
        tap(first, R.id.check_zfb);
        tap(first, R.id.sure_order);
        waitFor(() -> backend.table("orders").size() == before + 2);
        assertEquals("王五", backend.table("orders").get(before + 1).getAsJsonObject().get("name").getAsString());
    }
}
