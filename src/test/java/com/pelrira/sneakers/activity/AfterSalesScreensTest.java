/*
 * Covers the after-sales flows on a backend whose shouhou table is seeded with one row. The first
 * test goes from the choice screen to exchange and return requests. It lets the merchant agree by
 * editing the new row in place, then fills the courier and number on the detail screen. The second
 * test sets row fields directly to check the list amounts and the confirm-receipt path. Rows are
 * live JsonObjects, so screens built after an edit read the new values.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.MomentDetailActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.model.OrderGoodsData;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.aftersales.ExchangeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job: after-sales list, detail by status (courier submit, confirm), return request, exchange. */
public class AfterSalesScreensTest extends BackendTestCase {
    /**
     * One goods line of two pairs at 159.0, with zf_price 318.0, which the choice screen shows as
     * the amount paid.
     */
    private static final String ORDER = "{\"data\":{\"goods\":[{\"goods_id\":\"2\",\"price_id\":\"211\",\"title\":\"回力轻量跑步鞋\","
            + "\"num\":\"2\",\"price\":\"159.0\",\"zf_price\":\"318.0\",\"price_title\":\"灰色 42\",\"image\":\"\"}]}}";

    @Test
    public void returnRequestThenCourierSubmitAndExchange() {
        logIn();
        // The same intent later starts the detail screen, so both screens use one order number,
        // goods id and price id.
        Intent start = new Intent().putExtra("order_no", "S20261210002").putExtra("goods_id", "2").putExtra("price_id", "211").putExtra("info", ORDER);
        ShouHouActivity choose = Robolectric.buildActivity(ShouHouActivity.class, start).setup().get();
        assertTrue(shownTexts(choose.getWindow().getDecorView()).contains("实付款：¥318.0"));
        tap(choose.findViewById(R.id.ll_huanhuo));
        Intent exchange = shadowOf(choose).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        // The exchange route passes the goods line as a serialised OrderGoodsData and the order
        // number under orderNO.
        assertEquals("211", ((OrderGoodsData) exchange.getSerializableExtra("goods")).getPriceId());
        assertEquals("S20261210002", exchange.getStringExtra("orderNO"));

        tap(choose.findViewById(R.id.ll_tuihuo));
        TuihuoActivity ret = Robolectric.buildActivity(TuihuoActivity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        tap(ret.findViewById(R.id.ll_tjyy));
        Dialog why = ShadowDialog.getLatestDialog();
        ((EditText) why.findViewById(R.id.et_content)).setText("尺码不合适");
        // The reason dialog has its own submit, which must be tapped before the goods-state dialog
        // is opened.
        tap(why.findViewById(R.id.tx_tijiao));
        tap(ret.findViewById(R.id.ll_hwzt));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ysd));
        tap(ret.findViewById(R.id.tx_tijiao));
        // Submitting the return adds a second shouhou row after the seeded one.
        waitFor(() -> backend.table("shouhou").size() == 2);
        JsonObject row = backend.table("shouhou").get(1).getAsJsonObject();
        assertEquals("尺码不合适", row.get("why").getAsString());

        row.addProperty("status", 2); // the merchant agrees
        ShouHouXqActivity detail = Robolectric.buildActivity(ShouHouXqActivity.class, start).setup().get();
        waitFor(() -> shownTexts(detail.getWindow().getDecorView()).contains("退货地址：广东省 深圳市 南山区科技园一路1号"));
        tap(detail.findViewById(R.id.ll_company));
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs(); // the courier list, then the loading dialog
        // The loading dialog is shown over the courier list, so the list is second from last.
        RecyclerView couriers = shown.get(shown.size() - 2).findViewById(R.id.recyclerview);
        waitFor(() -> couriers.getChildCount() == 3);
        // The third courier is chosen, and the row is later expected to hold zhongtong for it.
        tap(couriers.getChildAt(2).findViewById(R.id.name));
        tap(detail.findViewById(R.id.ll_kuaidi_id));
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_content)).setText("ZT300");
        tap(number.findViewById(R.id.tx_tijiao));
        tap(detail.findViewById(R.id.tx_tijiao));
        // Polling the same row object sees the status that the submit writes.
        waitFor(() -> row.get("status").getAsInt() == 3);
        assertEquals("zhongtong", row.get("th_courier_com").getAsString());
        assertEquals("ZT300", row.get("th_courier_number").getAsString());
    }

    @Test
    public void listShowsPaidAndRefundedThenExchangeIsConfirmed() {
        logIn();
        JsonObject row = backend.table("shouhou").get(0).getAsJsonObject();
        row.addProperty("status", 2);
        // Status 2 with price 150.0 yields the refund label and amount. The paid 299.0 comes from
        // the seeded row.
        row.addProperty("price", 150.0);
        ShouHouListActivity list = Robolectric.buildActivity(ShouHouListActivity.class).setup().get();
        waitFor(() -> shownTexts(list.getWindow().getDecorView()).contains("退款成功"));
        assertTrue(shownTexts(list.getWindow().getDecorView()).contains("付款：¥299.0"));
        assertTrue(shownTexts(list.getWindow().getDecorView()).contains("退款金额：¥150.0"));

        row.addProperty("status", 4); // the merchant has sent the exchanged pair
        row.addProperty("hh_courier", "顺丰速运");
        row.addProperty("hh_courier_number", "SF9");
        ShouHouXqActivity detail = Robolectric.buildActivity(ShouHouXqActivity.class, new Intent()
                .putExtra("order_no", "S20261201001").putExtra("goods_id", "1").putExtra("price_id", "111")).setup().get();
        waitFor(() -> shownTexts(detail.getWindow().getDecorView()).contains("确认收货"));
        tap(detail.findViewById(R.id.tx_tijiao));
        waitFor(detail::isFinishing);
        // record_status is read as raw JSON text, so the check matches the label wherever it sits
        // in that value.
        assertTrue(row.get("record_status").toString().contains("已完成"));
    }
}
