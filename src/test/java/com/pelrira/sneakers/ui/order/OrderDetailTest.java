/*
 * Checks the order detail screen against the seeded backend. open builds the activity with an
 * order number and waits for the goods list to fill, because the detail arrives asynchronously.
 * The test reads a received order's shown texts, then taps its item button and expects the
 * after-sales screen for that item's price id. On an unshipped order the same button offers a
 * refund, and confirming it adds a second after-sales record for that order.
 */
package com.pelrira.sneakers.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.aftersales.AfterSalesDetailActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Job: the order detail shows goods, address, amounts and courier; each item leads to a refund or its after-sales. */
@Config(qualifiers = "h2000dp")
public class OrderDetailTest extends BackendTestCase {

    static OrderDetailActivity open(String orderNo) {
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_no", orderNo)).setup().get();
        // The goods rows appear only after the backend answers, so reading texts before this wait
        // would find an empty list.
        waitFor(() -> ((android.view.ViewGroup) activity.findViewById(R.id.goods_list_contain)).getChildCount() > 0);
        return activity;
    }

    @Test
    public void showsTheOrderAndItsItemsLeadToAfterSalesOrARefund() {
        logIn();
        OrderDetailActivity received = open("S20261201001");
        List<String> texts = shownTexts(received.getWindow().getDecorView());
        for (String t : new String[] {"待评价", "顺丰速运", "运单号:SF1000000001", "张三", "广东省 深圳市 南山区科技园一路1号",
                "飞跃经典高帮篮球鞋", "黑色 40码", "x1", "总计:￥299.0", "微信支付", "查看售后"})
            assertTrue(t, texts.contains(t));
        // On a received order this button is the after-sales link, so the click starts the
        // after-sales screen directly with no confirmation step.
        received.findViewById(R.id.refund).performClick();
        Intent afterSales = shadowOf(received).getNextStartedActivity();
        assertEquals(AfterSalesDetailActivity.class.getName(), afterSales.getComponent().getClassName());
        assertEquals("111", afterSales.getStringExtra("price_id"));

        OrderDetailActivity unshipped = open("S20261216004");
        View refund = unshipped.findViewById(R.id.refund);
        assertTrue(shownTexts(refund).contains("退款"));
        refund.performClick();
        // Reuses the order list test's helper to press OK in the confirmation dialog; until OK is
        // pressed no refund request goes out.
        OrderListTest.confirm();
        // Size 2 means the seeded table held one record and the refund appended one at index 1,
        // which the next line checks for this order number.
        waitFor(() -> backend.table("shouhou").size() == 2);
        assertEquals("S20261216004", backend.table("shouhou").get(1).getAsJsonObject().get("order_no").getAsString());
    }
}
