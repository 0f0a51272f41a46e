/*
 * Checks the Me tab of MainActivity. openMeTab and shownFragment are shared helpers that
 * PointsTest and SettingsTest also call. openMeTab creates one MainActivity only to record privacy
 * acceptance, then sets up a second instance, selects the Me item and drains the main looper.
 * shownFragment reaches through the NavHostFragment to the fragment now on screen. The logged-in
 * test seeds an extra order, checks each counter and badge, and checks that two entries start
 * their activities. The logged-out test checks the placeholder name, and that a guarded entry
 * starts LoginActivity and nothing more.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.login.LoginActivity;
import com.pelrira.sneakers.ui.notice.NoticeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: the Me tab shows the counts and badges of `my`; its entries open their screens behind the login check. */
public class MeTabTest extends BackendTestCase {

    static MainActivity openMeTab() {
        // This first instance is only created, never resumed; it exists to set privacy acceptance
        // before the instance that is returned runs its setup.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).create().get();
        first.setPrivacyAccepted(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getNavView().setSelectedItemId(R.id.navigation_me);
        // Drains pending main-thread work so the navigation to the Me destination has completed
        // before callers look up views.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    static androidx.fragment.app.Fragment shownFragment(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the current destination;
        // callers use its view because settings and points pages replace the Me fragment inside
        // the host.
        return ((androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCountsAndOpensEntries() {
        logIn();
        // Copying row 3 gives two orders with the same status, so the notice_daifa badge below
        // must read 2.
        backend.table("orders").add(backend.table("orders").get(3).deepCopy()); // a second order waiting to ship (status 1)
        MainActivity activity = openMeTab();
        // The test waits on the points counter alone and then reads the other fields directly, so
        // they must be filled no later than it.
        waitFor(() -> text(activity, R.id.my_jifen_count).equals("300"));
        assertEquals("1", text(activity, R.id.attention_count));
        assertEquals("2", text(activity, R.id.notice_daifa));
        assertEquals("1", text(activity, R.id.notice_daishou));
        assertEquals("2", text(activity, R.id.notice_daiping));
        // This value is only checked in SPUtil, not in a view; loading the tab must have stored
        // it.
        assertEquals("99.00", com.pelrira.sneakers.util.SPUtil.getInfo("vipPrice")); // what the older checkout reads
        assertEquals("￥25.50", text(activity, R.id.my_wallet_money));
        // The coupon badge is visible when logged in; the logged-out test below expects GONE for
        // the same view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_service_coupon_count).getVisibility());
        assertEquals("3", text(activity, R.id.my_service_notice_count));

        activity.findViewById(R.id.my_wallet).performClick();
        assertEquals(MyWalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.my_service_notice).performClick();
        assertEquals(NoticeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutEntriesOpenLogin() {
        MainActivity activity = openMeTab();
        assertEquals("点击登录", text(activity, R.id.head_nickname));
        assertEquals(View.GONE, activity.findViewById(R.id.my_service_coupon_count).getVisibility());
        activity.findViewById(R.id.my_service_vip).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second read returning null shows the click started exactly one activity.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
