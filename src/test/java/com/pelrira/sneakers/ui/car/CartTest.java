/*
 * Drives the main screen's cart tab against the backend's "cart" table. It checks that totals,
 * ticks and the settle intent follow each edit, and that each edit lands in the table. openCart
 * brings up the tab once the privacy flag is set. confirm answers the AlertDialog that delete and
 * clear raise before they act. The first test walks one cart through plus, untick, settle, delete
 * and clear in that order, each step starting from the state the last one left. The second test
 * empties the table behind the screen and checks what a reload shows.
 */
package com.pelrira.sneakers.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.settlement.SettlementActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job: the cart tab lists the stand-in's cart by shop; +/-, ticks, delete, clear; 结算 opens settlement with the ticked ids. */
@Config(qualifiers = "h900dp")
public class CartTest extends BackendTestCase {

    /**
     * The flag is set on an activity that is only created, so the fully set up one built next
     * already starts with it accepted. The tab is then switched by selecting its bottom-nav item,
     * as a tap would.
     */
    static ActivityController<MainActivity> openCart() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
        first.setPrivacyAccepted(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getNavView().setSelectedItemId(R.id.navigation_car);
        return controller;
    }

    /**
     * The cast is unchecked, so id must name a TextView in the activity's layout.
     */
    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Presses 确定 in the confirm dialog just shown. */
    public static void confirm() {
        // The dialog shows only after the click's work has run, so this wait makes sure
        // getLatestDialog returns the new, showing dialog rather than null or an older one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editsTheCartAndSettlesTheTickedGoods() {
        logIn();
        MainActivity a = openCart().get();
        waitFor(() -> shownTexts(a.getWindow().getDecorView()).contains("跑者之家"));
        assertTrue(shownTexts(a.findViewById(R.id.recycler_view)).contains("潮鞋旗舰店"));
        assertEquals("总计:￥617.0", text(a, R.id.bottom_price));
        RecyclerView list = a.findViewById(R.id.recycler_view);

        // Position 1 is a goods row under the first shop. One plus takes the total from 617 to
        // 916, so 299 per item, and the first cart row's num becomes 2.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.plus).performClick();
        waitFor(() -> "总计:￥916.00".equals(text(a, R.id.bottom_price)));
        assertEquals(2, backend.table("cart").get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals("去结算(4)", text(a, R.id.bottom_jiesuan));

        // Position 2 is the second shop's row. Unticking it drops 916.00 to 598.00, so that shop's
        // ticked goods came to 318, and it also clears the select-all box.
        View shop2 = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check_box);
        // Sets the pressed state a real tap would have before the click.
        shop2.setPressed(true);
        shop2.performClick();
        assertEquals("总计:￥598.00", text(a, R.id.bottom_price));
        assertEquals(false, ((android.widget.CheckBox) a.findViewById(R.id.check_all)).isChecked());

        a.findViewById(R.id.bottom_jiesuan).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SettlementActivity.class.getName(), next.getComponent().getClassName());
        // Only the first shop's goods stay ticked, so the settlement intent carries just "1".
        assertEquals("1", next.getStringExtra("id"));

        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        // Position 3 is a goods row under the second shop. A long press asks to delete it, and
        // once the table is down to one row that shop's name leaves the list.
        list.findViewHolderForAdapterPosition(3).itemView.performLongClick();
        confirm();
        waitFor(() -> backend.table("cart").size() == 1);
        waitFor(() -> !shownTexts(list).contains("跑者之家"));

        // Clearing empties the table and shows the empty view, and a tap on that view goes back to
        // the mall tab.
        a.findViewById(R.id.title_clear).performClick();
        confirm();
        waitFor(() -> a.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, backend.table("cart").size());
        a.findViewById(R.id.empty).performClick();
        assertEquals(R.id.navigation_chaogou, a.getNavView().getSelectedItemId());
    }

    @Test
    public void aCartEmptiedElsewhereLeavesNothingToSettle() {
        logIn();
        ActivityController<MainActivity> controller = openCart();
        MainActivity a = controller.get();
        waitFor(() -> shownTexts(a.findViewById(R.id.recycler_view)).contains("潮鞋旗舰店"));
        while (backend.table("cart").size() > 0) backend.table("cart").remove(0);
        // Pausing and resuming makes the tab reload from the now empty table. After that the
        // settle button has nothing to start.
        controller.pause().resume();
        waitFor(() -> a.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.bottom_jiesuan).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
