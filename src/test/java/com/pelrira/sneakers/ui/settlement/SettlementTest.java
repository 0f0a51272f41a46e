/*
 * Checks checkout of cart rows passed as "id". open logs in and keeps the activity controller so
 * the @After close can tear it down. runFor checks that a started intent names the expected screen
 * and runs it; its result is then handed back to settlement with receiveResult, as Android would
 * deliver it. The first test changes address, coupon and points and places an unpaid WeChat order.
 * The second starts with no address, adds one, and pays a zero total with points.
 */
package com.pelrira.sneakers.ui.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.address.AddAddressActivity;
import com.pelrira.sneakers.ui.address.AddressActivity;
import com.pelrira.sneakers.ui.coupon.CouponActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: checkout of the ticked cart rows (the cart puts their ids as "id"): address, coupon (pick mode), points, pay method, order. */
public class SettlementTest extends BackendTestCase {

    /**
     * Set by open; every test must call open, since close uses this field.
     */
    private ActivityController<SettlementActivity> shown;

    SettlementActivity open(String cartIds) {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementActivity.class).putExtra("id", cartIds);
        shown = Robolectric.buildActivity(SettlementActivity.class, intent).setup();
        return shown.get();
    }

    /** PayHelper's result outlives the test: an activity left open would take the next test's outcome. */
    @After
    public void close() {
        // Running the full teardown ends the activity so a late payment result cannot reach it.
        shown.pause().stop().destroy();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the activity the intent names, as Android would. */
    static <T extends Activity> T runFor(Class<T> type, Intent started) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void aCouponAndPointsLowerTheTotalAndAnUnpaidWeChatOrderStaysUnpaid() {
        // Counted before ordering, so the new order is found at this index.
        int orders = backend.table("orders").size();
        SettlementActivity a = open("1");
        waitFor(() -> shownTexts(a.getWindow().getDecorView()).contains("张三"));
        assertTrue(shownTexts(a.getWindow().getDecorView()).contains("飞跃经典高帮篮球鞋"));
        assertEquals("1张可用", text(a, R.id.coupon_text));
        // 299.0 is the undiscounted total of cart row 1.
        assertEquals("￥299.0", text(a, R.id.pay_amount));

        a.findViewById(R.id.address_layout).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        // Type 2 opens the address book in pick mode, where tapping a row returns it as a result.
        assertEquals(2, pick.getIntExtra("type", 0));
        AddressActivity book = runFor(AddressActivity.class, pick);
        RecyclerView rows = book.findViewById(R.id.recycler_view);
        // Rows bind asynchronously; position 1 is the second address.
        waitFor(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Delivers the book's result to settlement as onActivityResult would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        assertEquals("李四", text(a, R.id.address_name));

        a.findViewById(R.id.coupon_text).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        CouponActivity coupons = runFor(CouponActivity.class, started);
        waitFor(() -> shownTexts(coupons.findViewById(R.id.recycler_view)).contains("满100减10"));
        ((RecyclerView) coupons.findViewById(R.id.recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(coupons.isFinishing());
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        // The 10-off coupon takes 299.0 to 289.0.
        assertEquals("￥289.0", text(a, R.id.pay_amount));

        a.findViewById(R.id.use_score).performClick();
        // Points remove another 9.0: 289.0 becomes 280.0.
        assertEquals("￥280.0", text(a, R.id.pay_amount));
        a.findViewById(R.id.coupon_delete).performClick();
        assertEquals("1张可用", text(a, R.id.coupon_text));
        // Dropping the coupon adds its 10 back, 280.0 to 290.0, while the points stay applied and
        // the coupon text returns to the available count.
        assertEquals("￥290.0", text(a, R.id.pay_amount));

        a.findViewById(R.id.pay_wx).performClick();
        a.findViewById(R.id.submit).performClick();
        waitFor(() -> backend.table("orders").size() == orders + 1);
        JsonObject order = backend.table("orders").get(orders).getAsJsonObject();
        // Status 0 marks the order unpaid, with the 290.0 total and the picked address stored.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(290.0, order.get("price").getAsDouble(), 0.001);
        assertEquals("李四", order.get("name").getAsString());
        // The ordered cart row is removed, leaving one row.
        assertEquals(1, backend.table("cart").size());
        waitFor(a::isFinishing);
        // No WeChat payment completes here, so settlement finishes and shows the payment failure
        // toast.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoAddressOneIsAddedAndAZeroTotalIsPaidAtOnce() {
        // Index 1 is removed before index 0 so the second removal still hits the original first
        // row.
        backend.table("addresses").remove(1);
        backend.table("addresses").remove(0);
        // Enough points to cover the whole 299.0.
        backend.table("users").get(0).getAsJsonObject().addProperty("integral", 10000);
        int orders = backend.table("orders").size();
        SettlementActivity a = open("1");
        waitFor(() -> shownTexts(a.getWindow().getDecorView()).contains("添加收货地址"));
        // The submit button stays unclickable while there is no address to send to.
        assertFalse(a.findViewById(R.id.submit).isClickable()); // nothing to send to yet

        a.findViewById(R.id.add_address).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        AddAddressActivity add = runFor(AddAddressActivity.class, started);
        ((EditText) add.findViewById(R.id.name_edit)).setText("王五");
        ((EditText) add.findViewById(R.id.phone_edit)).setText("13700000007");
        ((EditText) add.findViewById(R.id.detail_edit)).setText("天河路1号");
        add.findViewById(R.id.region_text).performClick();
        // Picks item 2 in the first region list and item 0 in the next two; the stored order keeps
        // them as one region string.
        for (int item : new int[]{2, 0, 0}) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertTrue(shownTexts(a.getWindow().getDecorView()).contains("王五"));

        a.findViewById(R.id.use_score).performClick();
        // Points cover the whole total, leaving 0.0.
        assertEquals("￥0.0", text(a, R.id.pay_amount));
        a.findViewById(R.id.submit).performClick();
        // A zero total needs no payment app, so the success dialog appears straight after submit.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付成功"));
        JsonObject order = backend.table("orders").get(orders).getAsJsonObject();
        // Status 1 marks the order paid.
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("广东省广州市天河区", order.get("region").getAsString());
    }
}
