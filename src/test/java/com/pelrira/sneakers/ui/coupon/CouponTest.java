/*
 * Opens the coupon screen with an empty Intent, switches between its three tabs, and checks which
 * rows each tab lists and where a tapped row leads. The tab 0 row's intent is fed into a new
 * MainActivity, which must land on the mall tab. As in the other main-screen tests, the privacy
 * flag is set on an activity that is only created before the real one is set up.
 */
package com.pelrira.sneakers.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job: my coupons (opened from 我的 with no extras) in three tabs; an unused one leads to the mall. */
public class CouponTest extends BackendTestCase {

    @Test
    public void listsUnusedUsedAndExpiredCouponsAndAnUnusedOneOpensTheMall() {
        logIn();
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> shownTexts(list).contains("满300减30"));
        assertTrue(shownTexts(list).contains("满100减10"));

        TabLayout tabs = a.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // The second tab shows a different coupon and no longer shows the first tab's ones.
        waitFor(() -> shownTexts(list).contains("满50减5"));
        assertFalse(shownTexts(list).contains("满100减10"));
        tabs.getTabAt(2).select();
        waitFor(() -> shownTexts(list).contains("满200减20"));
        // Tapping a coupon on the third tab starts no activity.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        tabs.getTabAt(0).select();
        waitFor(() -> shownTexts(list).contains("满100减10"));
        // Back on the first tab, row 0 is a coupon whose tap does start an activity.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
        first.setPrivacyAccepted(true);
        // The started intent is replayed into MainActivity, which selects the mall tab from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(R.id.navigation_chaogou, main.getNavView().getSelectedItemId());
    }
}
