/*
 * Covers two screens reached from orders. The first test opens order S20261216004 and refunds its
 * first item through the confirm dialog. It then checks the after-sales row added for that order.
 * The second test opens the logistics screen twice: by order number with type 2, and by waybill
 * number plus courier code with type 1.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.MomentDetailActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: an order's detail, the refund of a paid item, and the logistics by order and by waybill. */
public class OrderDetailsActivityTest extends BackendTestCase {

    @Test
    public void refundsAPaidItem() {
        logIn();
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", "S20261216004")).setup().get();
        RecyclerView goods = activity.findViewById(R.id.recyclerview);
        waitFor(() -> shownTexts(goods).contains("飞跃经典高帮篮球鞋"));
        // The refund button sits on the item row, so the goods list must show its row before the
        // tap.
        tap(goods.getChildAt(0).findViewById(R.id.tx_tuikuan));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        waitFor(() -> "退款成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 is read, so the after-sales table is expected to hold one row before the refund
        // and to get the new one appended after it.
        JsonObject refund = backend.table("shouhou").get(1).getAsJsonObject();
        assertEquals("S20261216004", refund.get("order_no").getAsString());
        assertEquals(1, refund.get("type").getAsInt());
    }

    @Test
    public void logisticsByOrderAndByWaybill() {
        logIn();
        LogisticsActivity byOrder = Robolectric.buildActivity(LogisticsActivity.class,
                new Intent().putExtra("orderId", "S20261201001").putExtra("type", 2)).setup().get();
        waitFor(() -> shownTexts(byOrder.getWindow().getDecorView()).contains("已签收"));
        List<String> texts = shownTexts(byOrder.getWindow().getDecorView());
        // Passing the texts as the assertion message prints everything shown if any expected text
        // is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("快递已签收", "顺丰速运", "SF1000000001", "深圳转运中心已发出")));

        LogisticsActivity byWaybill = Robolectric.buildActivity(LogisticsActivity.class, new Intent()
                .putExtra("courier_number", "YT2000000002").putExtra("type", 1).putExtra("courier_com", "yuantong")).setup().get();
        waitFor(() -> shownTexts(byWaybill.getWindow().getDecorView()).contains("快件已揽收"));
        assertTrue(shownTexts(byWaybill.getWindow().getDecorView()).contains("圆通速递"));
    }
}
