package com.pelrira.sneakers.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    private static String opened(FragmentActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce lets the next click through
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheCountsAndRoutesBehindLogin() {
        FragmentActivity guest = CartFragmentTest.host(new MyFragment());
        assertEquals("未登录", ((TextView) guest.findViewById(R.id.name)).getText().toString());
        assertEquals(LoginActivity.class.getName(), opened(guest, R.id.ll_jifen));

        logIn();
        FragmentActivity activity = CartFragmentTest.host(new MyFragment());
        TextView points = activity.findViewById(R.id.num_jf);
        waitFor(() -> "300".equals(points.getText().toString()));
        View root = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_num_msg).getVisibility());
        assertTrue(shownTexts(root).containsAll(List.of("3", "300")));
        assertEquals("1", ((TextView) activity.findViewById(R.id.num_fs)).getText().toString());

        activity.findViewById(R.id.ll_dsh).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("from", -1));
        assertEquals(OrderListActivity.class.getName(), opened(activity, R.id.all_order));
        assertEquals(JiFenActivity.class.getName(), opened(activity, R.id.ll_jifen));
        assertEquals(SettingActivity.class.getName(), opened(activity, R.id.setting));
    }
}
