/*
 * Checks two coupon screens. YhqActivity is opened as from "me" with type 2 and an empty cardId;
 * it lists two coupons on the first tab and one used coupon on the second. Tapping "use now" opens
 * MainActivity with type 1. DiscountCouponActivity claims the new-user coupons once, and a second
 * claim leaves the coupon count at 9. The start and tap helpers come from AddressActivityTest.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.AddressActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job: my coupons by tab with "use now" (from "me", type 2), and the new-user coupons claimed. */
public class YhqActivityTest extends BackendTestCase {

    @Test
    public void listsCouponsByTabAndUseNowOpensTheCart() {
        logIn();
        YhqActivity coupons = AddressActivityTest.start(YhqActivity.class, new Intent().putExtra("cardId", "").putExtra("type", 2));
        RecyclerView list = coupons.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(shownTexts(list).contains("满300元减30元"));
        // Switching tabs reloads the same RecyclerView, so the waits count its children again
        // instead of using a new list.
        tap(coupons, R.id.tx2);
        waitFor(() -> list.getChildCount() == 1 && shownTexts(list).contains("已使用"));
        tap(coupons, R.id.tx1);
        waitFor(() -> list.getChildCount() == 2);
        // Clicked without an idle; getNextStartedActivity still records a start made inside the
        // click handler.
        list.getChildAt(0).findViewById(R.id.tx_usr).performClick();
        Intent next = shadowOf(coupons).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void claimsTheNewUserCouponsOnce() {
        logIn();
        DiscountCouponActivity page = AddressActivityTest.start(DiscountCouponActivity.class, new Intent());
        // Waits for the page's data, shown in the first coupon price, before claiming.
        waitFor(() -> "¥99-10".equals(((TextView) page.findViewById(R.id.price1)).getText().toString()));
        tap(page, R.id.btn_jq);
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The claim leaves nine rows in the coupons table.
        assertEquals(9, backend.table("coupons").size());
        // Clears the toast record, so the wait below only ends on a toast from the second claim.
        ShadowToast.reset();
        tap(page, R.id.btn_jq_new);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(9, backend.table("coupons").size()); // claimed once only
    }
}
