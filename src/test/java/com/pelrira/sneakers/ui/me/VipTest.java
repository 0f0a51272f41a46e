/*
 * Checks VipActivity's price button, its status text and the purchase flow. Each test stores its
 * ActivityController in shown so the After method can tear the activity down. buyByWeChat taps
 * buy, waits for the pay chooser fragment and taps its WeChat option. The first test expects the
 * payment to fail while an unpaid order for 99.0 is still written and the user stays non-VIP. The
 * second makes the my request fail and expects that tapping buy writes no order.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.util.SPUtil;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job: VIP shows the price and the status; buying ends unpaid (WeChat absent). */
public class VipTest extends BackendTestCase {

    /**
     * Every test must assign this; close dereferences it unconditionally.
     */
    private ActivityController<VipActivity> shown;

    /** PayHelper's result is one static LiveData: an activity left open would still observe it in later tests. */
    @After
    public void close() {
        // Runs the lifecycle back down from resumed to destroyed in its normal order.
        shown.pause().stop().destroy();
    }

    /** Taps buy and picks WeChat in the pay chooser. */
    private static void buyByWeChat(VipActivity vip) {
        vip.findViewById(R.id.button).performClick();
        waitFor(() -> vip.getSupportFragmentManager().findFragmentByTag("ChoosePay") != null);
        ((DialogFragment) vip.getSupportFragmentManager().findFragmentByTag("ChoosePay")).getDialog().findViewById(R.id.wx).performClick();
    }

    @Test
    public void showsPriceAndStatusAndBuyingEndsUnpaid() {
        logIn();
        // Sets a nickname before the activity is built; it is not asserted on.
        SPUtil.setInfo("nick", "小鞋迷");
        shown = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity vip = shown.get();
        TextView button = vip.findViewById(R.id.button);
        // The button text carries the same 99.00 price that the order row below records as 99.0.
        waitFor(() -> button.getText().toString().equals("购买会员(￥99.00/年)"));
        waitFor(() -> ((TextView) vip.findViewById(R.id.time)).getText().toString().equals("您还不是会员，赶紧点击购买享优惠"));

        buyByWeChat(vip);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order row exists with status 0 after the failure, so it is written before payment is
        // attempted.
        JsonObject order = backend.table("vip_orders").get(0).getAsJsonObject();
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(99.0, order.get("price").getAsDouble(), 0.001);
        assertEquals(0, backend.table("users").get(0).getAsJsonObject().get("is_vip").getAsInt());
    }

    @Test
    public void buyingWaitsForThePrice() {
        logIn();
        // Making the my endpoint fail leaves the screen without a price; the wait below checks
        // that the failure message shows somewhere in the window.
        backend.fail("my", "维护中");
        shown = Robolectric.buildActivity(VipActivity.class).setup();
        VipActivity vip = shown.get();
        waitFor(() -> shownTexts(vip.getWindow().getDecorView()).toString().contains("维护中"));
        buyByWeChat(vip);
        // Drains the main looper before checking that the buy tap created no order.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, backend.table("vip_orders").size());
    }
}
