/*
 * Robolectric test of the "my" fragment, first as a guest and then logged in, each time in a new
 * host from CartFragmentTest.host. A guest's tiles lead to LoginActivity. After login, the same
 * tiles open their own screens and the counters fill in from the backend. opened() clicks a view,
 * idles the looper and returns the recorded start.
 */
package com.pelrira.sneakers.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.JiFenActivity;
import com.pelrira.sneakers.activity.LoginActivity;
import com.pelrira.sneakers.activity.SettingActivity;
import com.pelrira.sneakers.ui.order.OrderListActivity;

import java.util.List;

import org.junit.Test;

/**
 * Job: the older "my" page shows the user's counts and routes behind login.
 * No host in the program (README): a plain FragmentActivity.
 */
public class MyFragmentTest extends BackendTestCase {

    private static Intent opened(FragmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's (static) click debounce lets the next click through
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheCountsAndRoutesBehindLogin() {
        FragmentActivity guest = CartFragmentTest.host(new MyFragment());
        assertEquals("未登录", ((TextView) guest.findViewById(R.id.name)).getText().toString());
        // Without a token, the points tile routes to the login screen.
        assertEquals(LoginActivity.class.getName(), opened(guest, R.id.ll_jifen).getComponent().getClassName());

        logIn();
        FragmentActivity activity = CartFragmentTest.host(new MyFragment());
        TextView points = activity.findViewById(R.id.num_jf);
        // The counters fill in only after the profile request returns, and points reaching 300
        // marks that.
        waitFor(() -> "300".equals(points.getText().toString()));
        View root = activity.getWindow().getDecorView();
        // The message badge is shown only when there are messages, which the fixture provides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_num_msg).getVisibility());
        assertTrue(shownTexts(root).containsAll(List.of("3", "300")));
        assertEquals("1", ((TextView) activity.findViewById(R.id.num_fs)).getText().toString());

        Intent orders = opened(activity, R.id.ll_dsh);
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // This tile passes from = 2 to the order list. The value is checked as given.
        assertEquals(2, orders.getIntExtra("from", -1));
        // After login, the same tile that led to login now opens the points screen.
        assertEquals(JiFenActivity.class.getName(), opened(activity, R.id.ll_jifen).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), opened(activity, R.id.setting).getComponent().getClassName());
    }
}
