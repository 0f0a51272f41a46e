/*
 * Checks that the notices list shows three rows, with "新品上市" first, and that tapping a row opens a
 * screen chosen by that notice's type. Row 0 opens a goods page with id 1 and row 2 opens a moment
 * detail with id 1. The tap helper comes from MomentDetailActivityTest and idles the main looper
 * after each click.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.MomentDetailActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job: the notices list; a tap routes by the notice's type. */
public class NoticesActivityTest extends BackendTestCase {

    @Test
    public void noticesRouteByType() {
        logIn();
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Counts the attached child views, so all three rows must be laid out, not just held by
        // the adapter.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("新品上市", shownTexts(list).get(0));

        tap(list.getChildAt(0).findViewById(R.id.ll_father));
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("id"));

        // Row 2 is of another type, so the same click handler starts a different activity.
        tap(list.getChildAt(2).findViewById(R.id.ll_father));
        Intent moment = shadowOf(activity).getNextStartedActivity();
        assertEquals(CylaTiaXqActivity.class.getName(), moment.getComponent().getClassName());
        assertEquals("1", moment.getStringExtra("id"));
    }
}
