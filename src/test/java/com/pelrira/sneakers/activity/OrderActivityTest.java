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

    /** Opens a picker from the checkout, waits for its rows, taps one and hands its result back. */
    private static void pick(OrderActivity order, int button, Class<? extends android.app.Activity> picker, int rows, int row, int view) {
        tap(order, button);
        Intent toPicker = shadowOf(order).getNextStartedActivity();
        android.app.Activity opened = AddressActivityTest.start(picker, toPicker);
        RecyclerView list = opened.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == rows);
        list.getChildAt(row).findViewById(view).performClick();
        shadowOf(order).receiveResult(toPicker, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void picksAddressAndCouponThenPlacesTheOrderUnpaid() {
        logIn();
        SPUtil.setInfo("vipPrice", "99.00"); // as the "me" page stores it
        OrderActivity order = AddressActivityTest.start(OrderActivity.class, new Intent().putExtra("cart_id", "1"));
        TextView name = order.findViewById(R.id.name);
        waitFor(() -> "张三".equals(name.getText().toString()));
        assertEquals("¥299.0", ((TextView) order.findViewById(R.id.pay_price)).getText().toString());

        pick(order, R.id.rl_address, AddressActivity.class, 2, 1, R.id.ll_father);
        assertEquals("李四", name.getText().toString());

        pick(order, R.id.rl_yhq, YhqActivity.class, 1, 0, R.id.tx_usr);
        assertEquals("¥289.0", ((TextView) order.findViewById(R.id.pay_price)).getText().toString());
        for (int i = 0; i < 2; i++) { // the coupon list opened again and left without a pick
            tap(order, R.id.rl_yhq);
            assertEquals("299.0", shadowOf(order).getNextStartedActivity().getStringExtra("totolPrice"));
        }

        tap(order, R.id.check_zfb);
        int before = backend.table("orders").size();
        int toasts = ShadowToast.shownToastCount();
        tap(order, R.id.sure_order);
        waitFor(() -> backend.table("orders").size() == before + 1);
        // Alipay answers on its own thread; the outcome's toast ends it before the next step.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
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
        pick(first, R.id.rl_address, AddressActivity.class, 1, 0, R.id.ll_father);
        tap(first, R.id.check_zfb);
        int refused = ShadowToast.shownToastCount();
        tap(first, R.id.sure_order);
        waitFor(() -> backend.table("orders").size() == before + 2);
        waitFor(() -> ShadowToast.shownToastCount() > refused);
        assertEquals("王五", backend.table("orders").get(before + 1).getAsJsonObject().get("name").getAsString());
    }
}
