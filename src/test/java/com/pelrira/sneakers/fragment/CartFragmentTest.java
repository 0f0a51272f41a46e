/*
 * Robolectric tests of the cart fragment, hosted by host() in a bare activity and driven through
 * clicks against the fake backend's cart table. The helper row() finds a goods row by its shown
 * title, num() reads a cart quantity from the backend, and click() idles the main looper after
 * each press. The tests check the checkout label, the total, the ids handed to OrderActivity and
 * the effect of the select-all box. host() is package-visible because the other fragment tests
 * reuse it.
 */
package com.pelrira.sneakers.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.OrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: the older cart fragment (+/−, delete, totals, checkout ids). It has no host in the program
 * (README), so it runs in a plain FragmentActivity.
 */
public class CartFragmentTest extends BackendTestCase {

    /** Hosts a fragment as Android does, in an activity's content view. */
    static FragmentActivity host(Fragment fragment) {
        // setup() takes the activity through create, start and resume, so the fragment attaches to
        // a resumed host.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when host() returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // This runs whatever the fragment posted while starting, such as its first load.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The goods row (ll_father) whose goods_name shows the title. */
    private static View row(View view, String title) {
        // The search is depth-first and returns the first ll_father whose goods_name matches. It
        // returns null when no row shows the title, and the tests use that null to see that a row
        // has gone.
        if (view.getId() == R.id.ll_father && title.equals(((TextView) view.findViewById(R.id.goods_name)).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    private static int num(String cartId) {
        for (JsonElement c : backend.table("cart")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(cartId)) return c.getAsJsonObject().get("num").getAsInt();
        }
        // -1 means the cart id is absent from the table, which is how the delete below is
        // detected.
        return -1;
    }

    private static void click(View view) {
        view.performClick();
        // Idling after each press lets posted handlers and callbacks finish before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countsTotalsDeletesAndChecksOutTheSelectedIds() {
        logIn();
        FragmentActivity activity = host(new CartFragment());
        View root = activity.getWindow().getDecorView();
        TextView checkout = root.findViewById(R.id.tx_jiesusn);
        // The label counts summed quantities at load: cart 1 has 1 pair and cart 2 has 2, giving
        // 3.
        waitFor(() -> "结算（3）".equals(checkout.getText().toString()) && row(root, "回力轻量跑步鞋") != null);

        click(row(root, "飞跃经典高帮篮球鞋").findViewById(R.id.jian)); // at 1: nothing is sent
        click(row(root, "回力轻量跑步鞋").findViewById(R.id.add)); // its own 2 becomes 3
        // The press saves 3 to the backend and the reload relabels the total as 1 + 3 = 4.
        waitFor(() -> num("2") == 3 && "结算（4）".equals(checkout.getText().toString()));
        // Cart 1 stays at 1 because pressing minus at a quantity of 1 sends nothing.
        assertEquals(1, num("1"));

        click(row(root, "飞跃经典高帮篮球鞋").findViewById(R.id.check_gou));
        assertEquals("结算（1）", checkout.getText().toString());
        assertEquals("¥477.0", ((TextView) root.findViewById(R.id.total_price)).getText().toString()); // 3 × ¥159
        click(checkout);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // Only the selected row's cart id is passed to the order screen.
        assertEquals("2", order.getStringExtra("cart_id"));
        click(root.findViewById(R.id.check_qx));
        click(root.findViewById(R.id.check_qx));
        click(checkout);
        // After two presses of the select-all box, checkout sends both ids, comma-joined in order.
        assertEquals("1,2", shadowOf(activity).getNextStartedActivity().getStringExtra("cart_id"));

        // A long press opens the confirm dialog, and its yes button sends the delete.
        row(root, "飞跃经典高帮篮球鞋").performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        // The check waits for both the backend row to disappear and the success toast.
        waitFor(() -> num("1") == -1 && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> row(root, "飞跃经典高帮篮球鞋") == null);
        assertTrue(shownTexts(root).contains("结算（1）"));
    }

    @Test
    public void selectAllFollowsWhatCheckoutSends() {
        View empty = host(new CartFragment()).getWindow().getDecorView(); // no token: no list loads
        // With no rows loaded, select-all is pressed twice. The test only needs this not to throw.
        click(empty.findViewById(R.id.check_qx));
        click(empty.findViewById(R.id.check_qx));

        logIn();
        FragmentActivity activity = host(new CartFragment());
        View root = activity.getWindow().getDecorView();
        TextView checkout = root.findViewById(R.id.tx_jiesusn);
        waitFor(() -> "结算（3）".equals(checkout.getText().toString()) && row(root, "回力轻量跑步鞋") != null);
        // This press clears the selection; the quantity change below must undo that through the
        // reload.
        click(root.findViewById(R.id.check_qx));
        click(row(root, "回力轻量跑步鞋").findViewById(R.id.add)); // the reload selects every row again
        waitFor(() -> num("2") == 3 && "结算（4）".equals(checkout.getText().toString()));
        assertTrue(((android.widget.CheckBox) root.findViewById(R.id.check_qx)).isChecked());
        click(checkout);
        assertEquals("1,2", shadowOf(activity).getNextStartedActivity().getStringExtra("cart_id"));
    }
}
