/*
 * Robolectric test of the notices fragment for a logged-in user, hosted by CartFragmentTest.host.
 * It waits for the three fixture notices and checks their texts. It then checks that pressing the
 * goods notice opens GoodsActivity with the goods id and a type extra.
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
import com.pelrira.sneakers.activity.GoodsActivity;

import java.util.List;

import org.junit.Test;

/**
 * Job: the older notices page lists the user's notices and a goods notice opens the goods.
 * No host in the program (README): a plain FragmentActivity.
 */
public class NewsFragmentTest extends BackendTestCase {

    @Test
    public void listsNoticesAndAGoodsNoticeOpensTheGoods() {
        logIn();
        FragmentActivity activity = CartFragmentTest.host(new NewsFragment());
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> list.getChildCount() == 3);
        // The three rows show four texts between them, so some rows show more than one.
        assertTrue(shownTexts(list).containsAll(List.of("新品上市", "飞跃经典高帮篮球鞋上新啦", "订单已发货", "动态推荐")));

        list.getChildAt(0).findViewById(R.id.ll_father).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("id"));
        // The type extra is 4 when the detail screen is opened from a notice.
        assertEquals(4, goods.getIntExtra("type", 0));
    }
}
