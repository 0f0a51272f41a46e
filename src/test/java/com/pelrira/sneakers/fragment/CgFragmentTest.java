/*
 * Robolectric test of the moments pager, hosted by CartFragmentTest.host. It logs in, waits for
 * the pager's inner list to show three moments, and then checks three things. A like must update
 * the counter and write exactly one like row to the backend. A row press must open the detail
 * screen with the moment's id. The photo view must open PhotoActivity.
 */
package com.pelrira.sneakers.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.CylaTiaXqActivity;
import com.pelrira.sneakers.activity.PhotoActivity;

import org.junit.Test;

/**
 * Job: the older moments page (CgFragment's pager of CylaTiaFragment): the list and the like.
 * No host in the program (README): it runs in a plain FragmentActivity.
 */
public class CgFragmentTest extends BackendTestCase {

    @Test
    public void listsMomentsAndLikesOne() {
        logIn();
        FragmentActivity activity = CartFragmentTest.host(new CgFragment());
        View root = activity.getWindow().getDecorView();
        // The list belongs to a fragment inside the pager, so it may not exist yet. The null check
        // has to come before the cast and the count.
        waitFor(() -> root.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) root.findViewById(R.id.recyclerview)).getChildCount() == 3);
        RecyclerView list = root.findViewById(R.id.recyclerview);
        View first = list.getChildAt(0); // newest first: 帆布鞋穿搭 (id 3), no likes yet
        assertEquals("帆布鞋穿搭", ((TextView) first.findViewById(R.id.title)).getText().toString());

        first.findViewById(R.id.zan).performClick();
        waitFor(() -> "1".equals(((TextView) first.findViewById(R.id.zan_num)).getText().toString()));
        // Exactly one like row must exist for user 1, type 2, id 3. This means one press writes
        // one row.
        assertEquals(1, backend.table("likes").asList().stream().filter(l -> l.getAsJsonObject().get("user_id").getAsString().equals("1")
                && l.getAsJsonObject().get("type").getAsInt() == 2 && l.getAsJsonObject().get("id").getAsString().equals("3")).count());

        first.findViewById(R.id.ll_father).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CylaTiaXqActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
        root.findViewById(R.id.photo).performClick();
        // Runs what the click posted, so that the start can be read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhotoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
