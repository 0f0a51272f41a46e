/*
 * Opens the points page from the Me tab using MeTabTest's helpers and waits for the first tab's
 * records, including a goods name. It then selects the second tab and waits until both of its
 * records appear. The list view is looked up once, so both tabs must render into that one recycler
 * view.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import org.junit.Test;

/** Job: the points records, both tabs (points used, points earned). */
public class PointsTest extends BackendTestCase {

    @Test
    public void bothTabsListTheirRecords() {
        logIn();
        MainActivity activity = MeTabTest.openMeTab();
        activity.findViewById(R.id.my_jifen).performClick();
        // Idling completes the navigation, so shownFragment returns the points page rather than
        // the Me fragment.
        shadowOf(Looper.getMainLooper()).idle();
        View page = MeTabTest.shownFragment(activity).getView();
        View list = page.findViewById(R.id.recycler_view);
        waitFor(() -> shownTexts(list).contains("使用100积分"));
        assertTrue(shownTexts(list).contains("回力轻量跑步鞋"));

        TabLayout tabs = page.findViewById(R.id.tab);
        tabs.selectTab(tabs.getTabAt(1));
        // The second tab loads asynchronously, so both records are awaited together in one
        // condition.
        waitFor(() -> shownTexts(list).contains("获得299积分") && shownTexts(list).contains("获得1积分"));
    }
}
