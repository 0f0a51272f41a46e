/*
 * Checks that CollectActivity takes its title and list from the type extra: 1 lists favourites and
 * 2 lists browsing history. A favourite's row starts GoodsActivity with type 2 and its goods id.
 * Starting that screen adds a browse row, so history then shows two entries with the viewed goods
 * first.
 */
package com.pelrira.sneakers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;

import org.junit.Test;

/** Job: favourites (type 1) and browsing history (type 2), as "me" opens them. */
public class CollectActivityTest extends BackendTestCase {

    @Test
    public void favouritesAndHistoryListTheirGoods() {
        logIn();
        CollectActivity favourites = AddressActivityTest.start(CollectActivity.class, new Intent().putExtra("type", 1));
        assertEquals("我的收藏", ((TextView) favourites.findViewById(R.id.title)).getText().toString());
        RecyclerView liked = favourites.findViewById(R.id.recyclerview);
        waitFor(() -> liked.getChildCount() == 1);
        assertTrue(shownTexts(liked).contains("回力轻量跑步鞋"));
        liked.getChildAt(0).findViewById(R.id.ll_father).performClick();
        Intent goods = shadowOf(favourites).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        // Rows opened from favourites pass type 2 and the goods id as a string.
        assertEquals(2, goods.getIntExtra("type", 0));
        assertEquals("2", goods.getStringExtra("id"));

        AddressActivityTest.start(GoodsActivity.class, goods);
        // Opening the goods detail records a second browse row. The history list waits for exactly
        // these two.
        waitFor(() -> backend.table("browse").size() == 2);
        CollectActivity history = AddressActivityTest.start(CollectActivity.class, new Intent().putExtra("type", 2));
        assertEquals("浏览历史", ((TextView) history.findViewById(R.id.title)).getText().toString());
        RecyclerView seen = history.findViewById(R.id.recyclerview);
        waitFor(() -> seen.getChildCount() == 2);
        assertTrue(shownTexts(seen.getChildAt(0)).contains("回力轻量跑步鞋"));
    }
}
