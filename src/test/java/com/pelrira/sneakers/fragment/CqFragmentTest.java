/*
 * Robolectric test of the mall home fragment, hosted by CartFragmentTest.host without logging in.
 * It waits for the category and brand lists, checks the shown texts against the fixture, and
 * checks that the first category opens KindActivity with that category's title and id.
 */
package com.pelrira.sneakers.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.activity.KindActivity;

import java.util.List;

import org.junit.Test;

/**
 * Job: the older mall home lists home_new (categories, flash sale, group buys, assists, brands)
 * and a category opens its brands. No host in the program (README): a plain FragmentActivity.
 */
public class CqFragmentTest extends BackendTestCase {

    @Test
    public void listsTheHomeAndACategoryOpensItsBrands() {
        FragmentActivity activity = CartFragmentTest.host(new CqFragment());
        View root = activity.getWindow().getDecorView();
        RecyclerView kinds = root.findViewById(R.id.recyclerview_kind);
        RecyclerView brands = root.findViewById(R.id.recyclerview_zl);
        // The fixture gives 3 category tiles and 2 brand rows. Waiting on both counts means every
        // section has been bound.
        waitFor(() -> kinds.getChildCount() == 3 && brands.getChildCount() == 2);
        List<String> texts = shownTexts(root);
        // The full list of texts is the failure message, so a missing entry can be seen next to
        // what was actually shown.
        assertTrue(texts.toString(), texts.containsAll(List.of("篮球鞋", "跑步鞋", "球鞋控 抽中了 10元优惠券",
                "回力轻量跑步鞋", "飞跃经典高帮篮球鞋 >>", "¥199.0", "飞跃低帮帆布鞋")));

        kinds.getChildAt(0).performClick();
        Intent kind = shadowOf(activity).getNextStartedActivity();
        assertEquals(KindActivity.class.getName(), kind.getComponent().getClassName());
        assertEquals("篮球鞋", kind.getStringExtra("title"));
        assertEquals("1", kind.getStringExtra("id"));
    }
}
