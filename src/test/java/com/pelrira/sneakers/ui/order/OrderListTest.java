/*
 * Drives the order list against the seeded backend through three helpers: row finds the shown row
 * holding an order number, confirm presses OK in the latest dialog, and status reads an order's
 * status straight from the backend table. The single test exercises one row button after another,
 * and the order matters: the detail and buy-again checks use a row that is deleted afterwards, and
 * the tab switch relies on the receipt confirmed earlier. Each backend change is awaited with
 * waitFor because requests complete asynchronously.
 */
package com.pelrira.sneakers.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.settlement.SettlementActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: the order list by tab, with remind, confirm receipt, buy again, delete, detail and logistics. */
@Config(qualifiers = "h3000dp")
public class OrderListTest extends BackendTestCase {

    /** The shown row of an order (rows are newest first). */
    static View row(OrderListActivity activity, String orderNo) {
        // Only rows the RecyclerView has laid out are searched, so a row off screen gives null;
        // the tall h3000dp screen keeps the seeded orders laid out.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++)
            if (shownTexts(list.getChildAt(i)).contains("订单编号:" + orderNo)) return list.getChildAt(i);
        return null;
    }

    /** Presses OK in the confirmation dialog now shown. */
    public static void confirm() {
        // Idling first lets a dialog posted by the previous click actually show before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This second idle runs the work posted by the OK handler, so the request it starts is
        // under way when confirm returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null once no order with that number is left, which is how the delete check below
     * recognises a removed order.
     */
    static String status(String orderNo) {
        for (var e : backend.table("orders"))
            if (e.getAsJsonObject().get("order_no").getAsString().equals(orderNo)) return e.getAsJsonObject().get("status").getAsString();
        return null;
    }

    @Test
    public void eachTabListsItsOrdersAndTheRowButtonsAct() {
        logIn();
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class,
                new Intent().putExtra("from", 0)).setup().get();
        // The list loads asynchronously; a row for this order means the page has arrived.
        waitFor(() -> row(activity, "S20261201001") != null);
        assertTrue(shownTexts(row(activity, "S20261216004")).contains("待发货"));

        row(activity, "S20261216004").findViewById(R.id.button_right).performClick();
        // Reminding the seller only produces a toast, so the wait is on the toast text, not on a
        // backend change.
        waitFor(() -> "已提醒商家尽快发货".equals(ShadowToast.getTextOfLatestToast()));

        row(activity, "S20261210002").findViewById(R.id.button_middle).performClick();
        Intent logistics = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourierInfoActivity.class.getName(), logistics.getComponent().getClassName());
        assertEquals("S20261210002", logistics.getStringExtra("orderNO"));

        row(activity, "S20261210002").findViewById(R.id.button_right).performClick();
        confirm();
        // Confirming receipt sets the backend status to "3", the same value the review test seeds
        // for a received order.
        waitFor(() -> "3".equals(status("S20261210002")));

        row(activity, "S20261201001").findViewById(R.id.button_right).performClick();
        // Buy again goes through the backend before settlement starts, so the start is awaited
        // with peek instead of being read at once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent settle = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), settle.getComponent().getClassName());
        // The settlement intent carries the id of the cart row at index 2, the row buy again
        // created.
        assertEquals(backend.table("cart").get(2).getAsJsonObject().get("id").getAsString(), settle.getStringExtra("id"));

        row(activity, "S20261201001").performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S20261201001", detail.getStringExtra("order_no"));

        row(activity, "S20261201001").findViewById(R.id.button_left).performClick();
        confirm();
        // Both the backend record and the shown row must disappear; status returns null once the
        // order is gone.
        waitFor(() -> status("S20261201001") == null && row(activity, "S20261201001") == null);

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Tab 1 must drop the order whose receipt was confirmed and still list the unshipped
        // order.
        tabs.selectTab(tabs.getTabAt(1));
        waitFor(() -> row(activity, "S20261210002") == null);
        assertTrue(row(activity, "S20261216004") != null);
    }
}
