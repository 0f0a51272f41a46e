/*
 * Runs the points screen under Robolectric against the `backend` tables. It adds ten extra records
 * before launch, then waits for both tab fragments and reads each tab's RecyclerView. It checks
 * the first-page counts and the shown texts, then one load-more and one refresh. The refresh must
 * bring in a record added after the first load.
 */
package com.pelrira.sneakers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.fragment.JiFenHdFragment;
import com.pelrira.sneakers.fragment.JiFenSyFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: the points screen's two tabs list the stand-in's records (earned / used), with refresh and load more. */
public class JiFenActivityTest extends BackendTestCase {

    /**
     * Builds an extra points row by deep-copying row 0 of the integral table, so the seeded row
     * itself is left unchanged. Only order_no and add_time are replaced; every other field matches
     * row 0.
     */
    private static JsonObject record(String orderNo, String time) {
        JsonObject r = backend.table("integral").get(0).getAsJsonObject().deepCopy();
        r.addProperty("order_no", orderNo);
        r.addProperty("add_time", time);
        return r;
    }

    /**
     * Returns the first fragment of the given class held by the activity's fragment manager, or
     * null while none is attached yet.
     */
    private static Fragment find(JiFenActivity activity, Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    @Test
    public void bothTabsListTheRecordsWithRefreshAndLoadMore() {
        logIn();
        // %02d pads the day, so k = 3 gives "2026-11-03 10:00". All ten rows sort before the
        // December dates used below.
        for (int k = 1; k <= 10; k++) backend.table("integral").add(record("OLD" + k, String.format("2026-11-%02d 10:00", k)));
        JiFenActivity activity = Robolectric.buildActivity(JiFenActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), JiFenActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        // Both fragments are looked up right after this wait, and `getView()` on a fragment not
        // yet attached would be null.
        waitFor(() -> find(activity, JiFenSyFragment.class) != null);
        Fragment earned = find(activity, JiFenHdFragment.class);
        Fragment used = find(activity, JiFenSyFragment.class);
        RecyclerView earnedList = earned.getView().findViewById(R.id.recyclerview);
        RecyclerView usedList = used.getView().findViewById(R.id.recyclerview);
        // The earned tab shows 10 rows and the used tab shows 1, so the earned tab holds more rows
        // than its first page shows.
        waitFor(() -> earnedList.getAdapter().getItemCount() == 10 && usedList.getAdapter().getItemCount() == 1);
        assertTrue(shownTexts(root).containsAll(java.util.List.of("积分获得", "积分使用", "S20261201001", "299.00")));
        assertTrue(shownTexts(usedList).containsAll(java.util.List.of("S20261210002", "回力轻量跑步鞋")));

        SmartRefreshLayout smart = earned.getView().findViewById(R.id.smart);
        smart.autoLoadMore();
        // Load more appends the next page: 10 rows become 12.
        waitFor(() -> earnedList.getAdapter().getItemCount() == 12);

        backend.table("integral").add(record("NEW1", "2026-12-16 09:00"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // load more finishes first
        smart.autoRefresh();
        // Refresh drops back to one first page (12 rows become 10) and must include NEW1, which
        // was added after the first load.
        waitFor(() -> earnedList.getAdapter().getItemCount() == 10 && shownTexts(earnedList).contains("NEW1"));
        assertEquals("NEW1", shownTexts(earnedList).get(0));
    }
}
