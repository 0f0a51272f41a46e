/*
 * Opens shop 1 and reads the product order straight from the adapter's goods list through ids, so
 * sorting is checked by goods id rather than by rendered text. The default tab lists 3 then 1, and
 * the second tab reverses that. Selecting the third tab twice moves between 3,1 and 1,3, so a
 * repeated tap on that tab must flip the order. The contact button must start an intent whose data
 * is the shop's tel: URI.
 */
package com.pelrira.sneakers.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.chaogou.MallAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job: a merchant's shop shows its header and goods, sorted by new, sales, and price up and down. */
public class MerchantTest extends BackendTestCase {

    @Test
    public void showsTheShopAndSortsItsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantActivity.class).putExtra("id", "1");
        MerchantActivity shop = Robolectric.buildActivity(MerchantActivity.class, intent).setup().get();
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        waitFor(() -> ids(list).equals(List.of("3", "1")));
        // The header texts are searched across the whole window, not only the list.
        assertTrue(shownTexts(shop.getWindow().getDecorView()).containsAll(List.of("潮鞋旗舰店", "2", "飞跃低帮帆布鞋")));

        TabLayout tabs = shop.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        waitFor(() -> ids(list).equals(List.of("1", "3")));
        tabs.getTabAt(2).select();
        waitFor(() -> ids(list).equals(List.of("3", "1")));
        // The tab is already selected here, yet the expected order still flips from 3,1 to 1,3.
        tabs.getTabAt(2).select();
        waitFor(() -> ids(list).equals(List.of("1", "3")));

        shop.findViewById(R.id.contact).performClick();
        assertEquals("tel:400-000-0001", shadowOf(shop).getNextStartedActivity().getDataString());
    }

    /**
     * Package-private for reuse; the cast means it only works for lists backed by
     * MallAdapter.ProductAdapter.
     */
    static List<String> ids(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        ((MallAdapter.ProductAdapter) list.getAdapter()).getGoodsList().forEach(g -> ids.add(g.getId()));
        return ids;
    }
}
