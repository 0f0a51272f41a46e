/*
 * Robolectric tests of applying for after-sales service on an order item and then following up in
 * the detail screen. The qualifier gives a 2000dp-tall screen. chosen() walks from the order
 * detail through the chooser to the refund or exchange form, building each screen from the intent
 * the previous one recorded. type() fills the text dialog the current screen shows. lastShouhou()
 * reads the newest application row. The last two tests open AfterSalesDetailActivity on fixture
 * row 0 of the shouhou table; the first of them edits that row in place before opening.
 */
package com.pelrira.sneakers.ui.aftersales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.model.AddressData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.order.CourierInfoActivity;
import com.pelrira.sneakers.ui.order.OrderDetailActivity;
import com.pelrira.sneakers.ui.order.OrderListTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: after-sales, choosing refund or exchange for an item, applying, and following it up in its detail. */
@Config(qualifiers = "h2000dp")
public class AfterSalesTest extends BackendTestCase {

    /** The activity the chooser opens for a received item of S20261210002 (2 pairs), by its button. */
    static <T extends Activity> T chosen(int button, Class<T> screen) {
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("order_no", "S20261210002")).setup().get();
        // The button row is bound only after the order loads, so the wait is on its text.
        waitFor(() -> shownTexts(detail.findViewById(R.id.goods_list_contain)).contains("申请售后"));
        detail.findViewById(R.id.refund).performClick();
        AfterSalesActivity chooser = Robolectric.buildActivity(AfterSalesActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The chooser does not start anything until one of its type buttons is pressed.
        chooser.findViewById(button).performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Types text into the text dialog now shown and presses OK. */
    static void type(String text) {
        // Idling lets the dialog from the previous click appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the OK handler's posted work update the screen before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JsonObject lastShouhou() {
        // Applications are appended, so the last row is the one just sent.
        return backend.table("shouhou").get(backend.table("shouhou").size() - 1).getAsJsonObject();
    }

    @Test
    public void refundWithGoodsStatusReasonAndCount() {
        logIn();
        RefundActivity refund = chosen(R.id.type_refund, RefundActivity.class);
        refund.findViewById(R.id.apply).performClick();
        // Applying before a reason is given is stopped with this toast.
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());

        refund.findViewById(R.id.info_status).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // item2 in the status dialog sets the goods status to 已收到货, which is checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.item2).performClick();
        refund.findViewById(R.id.info_reason).performClick();
        type("尺码不合适");
        ((Spinner) refund.findViewById(R.id.goods_number_spiner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTexts(refund.getWindow().getDecorView()).contains("已收到货"));
        refund.findViewById(R.id.apply).performClick();
        // The application is sent only after the confirm dialog is accepted.
        OrderListTest.confirm();
        waitFor(refund::isFinishing);
        JsonObject sh = lastShouhou();
        // get() prints numbers bare and getAsString() drops the JSON quotes from text, so all four
        // fields compare as one string and a failure shows all of them.
        assertEquals("1 2 尺码不合适 1", sh.get("type") + " " + sh.get("mode") + " " + sh.get("why").getAsString() + " " + sh.get("num"));
    }

    @Test
    public void exchangeWithReasonCountAndAddress() {
        logIn();
        ExchangeActivity exchange = chosen(R.id.type_exchange, ExchangeActivity.class);
        exchange.findViewById(R.id.note).performClick();
        type("换大一码");
        exchange.findViewById(R.id.address_tip).performClick();
        Intent pick = shadowOf(exchange).getNextStartedActivity();
        // The address row is passed back as an AddressData, as the picker would return it.
        AddressData address = new Gson().fromJson(backend.table("addresses").get(1), AddressData.class);
        shadowOf(exchange).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("address", address));
        assertTrue(shownTexts(exchange.getWindow().getDecorView()).contains("李四"));
        exchange.findViewById(R.id.apply).performClick();
        waitFor(exchange::isFinishing);
        JsonObject sh = lastShouhou();
        // The count is 2 because the form's default is kept here.
        assertEquals("2 换大一码 2 李四 世纪大道100号", sh.get("type") + " " + sh.get("why").getAsString() + " " + sh.get("num")
                + " " + sh.get("name").getAsString() + " " + sh.get("address").getAsString());
    }

    static AfterSalesDetailActivity detail() {
        AfterSalesDetailActivity detail = Robolectric.buildActivity(AfterSalesDetailActivity.class, new Intent()
                .putExtra("order_no", "S20261201001").putExtra("goods_id", "1").putExtra("price_id", "111")).setup().get();
        // The status record shows more than one entry only after the detail has loaded.
        waitFor(() -> ((RecyclerView) detail.findViewById(R.id.status_record_recycler)).getChildCount() > 1);
        return detail;
    }

    @Test
    public void anAgreedReturnTakesTheCourierAndWaybill() {
        logIn();
        // sh is the row object itself, so the changes below are what the detail screen loads, and
        // the wait at the end sees the backend's updates.
        JsonObject sh = backend.table("shouhou").get(0).getAsJsonObject();
        sh.addProperty("type", 1); // a refund of received goods the merchant agreed to
        sh.addProperty("mode", 2);
        sh.addProperty("status", 2);
        AfterSalesDetailActivity detail = detail();
        detail.findViewById(R.id.th_info_courier_com).performClick();
        // The courier dialog fills its list after a request, so the wait is for its three rows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)).getChildCount() == 3);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        detail.findViewById(R.id.th_info_courier_num).performClick();
        type("ZT3000000003");
        detail.findViewById(R.id.th_info_courier_apply).performClick();
        waitFor(() -> sh.get("status").getAsInt() == 3);
        // The third courier is stored by its code together with the typed waybill, and status
        // moves from 2 to 3.
        assertEquals("zhongtong ZT3000000003", sh.get("th_courier_com").getAsString() + " " + sh.get("th_courier_number").getAsString());
    }

    @Test
    public void aShippedExchangeShowsItsLogisticsAndTakesTheReceipt() {
        logIn();
        AfterSalesDetailActivity detail = detail();
        // The unedited fixture row is a shipped exchange, and its waybill is shown.
        assertTrue(shownTexts(detail.getWindow().getDecorView()).contains("SF1000000001"));
        detail.findViewById(R.id.hh_info_button_check).performClick();
        Intent track = shadowOf(detail).getNextStartedActivity();
        assertEquals(CourierInfoActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("SF1000000001", track.getStringExtra("courierNumber"));

        detail.findViewById(R.id.hh_info_button_confirm).performClick();
        OrderListTest.confirm();
        waitFor(detail::isFinishing);
        // Confirming receipt ends the after-sales at status 5 and closes the screen.
        assertEquals(5, backend.table("shouhou").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals("售后完成", ShadowToast.getTextOfLatestToast());
    }
}
