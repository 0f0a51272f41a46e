/*
 * Opens the detail of goods "1" while logged in before each test, then checks its list rows, its
 * bottom buttons and the dialogs they raise. The fields hold the controller, activity and list
 * that openGoods sets. addsToTheCartAndBuys replaces detail after a recreate, so its later pick
 * calls act on the new activity. row scrolls a position into view before reading it. pick drives
 * the add-cart dialog's colour, size and plus steps and leaves the confirming tap to the caller.
 * The last test makes the detail request fail and checks that no button opens anything.
 */
package com.pelrira.sneakers.ui.goodsdetail;

import static com.pelrira.sneakers.ui.chaogou.MallTabTest.click;
import static com.pelrira.sneakers.ui.chaogou.MallTabTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.settlement.SettlementActivity;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: goods detail shows banner, price, styles, comments and shop; collect toggles; add to cart and buy. */
public class GoodsDetailTest extends BackendTestCase {
    /**
     * Kept so a test can recreate the activity, as a configuration change would.
     */
    private org.robolectric.android.controller.ActivityController<GoodsDetailActivity> controller;
    private GoodsDetailActivity detail;
    private RecyclerView list;

    @Before
    public void openGoods() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "1");
        controller = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        detail = controller.get();
        list = detail.findViewById(R.id.recycler_view);
        // Only waits until the adapter has items; row binds each one on demand.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    /** The texts the user sees once the detail list is scrolled to its row. */
    View row(int position) {
        // Rows beyond the screen aren't bound, so it scrolls first and then waits for the holder.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the add-cart dialog by the button, picks colour and size, taps plus, confirms. */
    View pick(int button, String colour, String size, int plus) {
        detail.findViewById(button).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("AddCart") != null);
        // requireView throws if the fragment has no view; the wait above ensures the fragment has
        // been added.
        View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("AddCart")).requireView();
        click(dialog, colour);
        // The sizes for a colour appear only after that colour is picked, so the wait comes before
        // the size click.
        waitFor(() -> find(dialog, size) != null);
        click(dialog, size);
        // plus is the number of extra taps; 0 keeps the dialog's starting count.
        for (int i = 0; i < plus; i++) dialog.findViewById(R.id.plus).performClick();
        return dialog;
    }

    @Test
    public void showsTheGoodsAndCollects() {
        ViewPager banner = row(0).findViewById(R.id.view_pager);
        // The rows in order are: banner with two pages, one style, name with price, original price
        // and paid count, the shop with its goods count, the comment count, then a comment.
        assertEquals(2, banner.getAdapter().getCount());
        RecyclerView styles = row(1).findViewById(R.id.recycler_view);
        assertEquals(1, styles.getAdapter().getItemCount());
        assertTrue(shownTexts(row(2)).containsAll(List.of("飞跃经典高帮篮球鞋", "￥299.0", "￥399.0", "120人付款")));
        assertTrue(shownTexts(row(3)).containsAll(List.of("潮鞋旗舰店", "商品总数：2")));
        row(3).findViewById(R.id.merchant).performClick();
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.pelrira.sneakers.ui.merchant.MerchantActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("id"));
        assertTrue(shownTexts(row(4)).contains("共1条评论"));
        assertTrue(shownTexts(row(5)).contains("做工不错，尺码标准。"));

        detail.findViewById(R.id.bottom_collect).performClick();
        // The like is matched as a substring of the table's JSON, so the fields must appear in
        // exactly this order and with these values: user 1, type 3, goods 1. The second tap
        // removes it again.
        waitFor(() -> backend.table("likes").toString().contains("{\"user_id\":\"1\",\"type\":3,\"id\":\"1\"}"));
        detail.findViewById(R.id.bottom_collect).performClick();
        waitFor(() -> !backend.table("likes").toString().contains("{\"user_id\":\"1\",\"type\":3,\"id\":\"1\"}"));
    }

    @Test
    public void addsToTheCartAndBuys() {
        pick(R.id.bottom_add, "黑色", "40", 0);
        detail = controller.recreate().get(); // turned while choosing: the dialog closes
        // Idling lets the recreated activity settle its fragments before the test checks that the
        // dialog is gone.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("AddCart") == null);

        View dialog = pick(R.id.bottom_add, "黑色", "41", 0);
        // Black in size 41 is out of stock, so picking it shows this toast.
        assertEquals("所选尺码无货", ShadowToast.getTextOfLatestToast());
        dialog = pick(R.id.bottom_add, "白色", "40", 4);
        // Four plus taps leave the count at 3, so for white in size 40 the dialog stops counting
        // up at 3.
        assertEquals("3", ((TextView) dialog.findViewById(R.id.count)).getText().toString());
        dialog.findViewById(R.id.button).performClick();
        waitFor(() -> "已添加到购物车".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject added = backend.table("cart").get(backend.table("cart").size() - 1).getAsJsonObject();
        // The new cart row stores the chosen variant as price_id "121" with num 3.
        assertEquals("121", added.get("price_id").getAsString());
        assertEquals(3, added.get("num").getAsInt());

        // Buying now with black in size 40 also writes a cart row, flagged buy_now 1, and opens
        // settlement with that row's id.
        pick(R.id.bottom_buy, "黑色", "40", 0).findViewById(R.id.button).performClick();
        // peek leaves the intent in place for the getNextStartedActivity call below, which
        // consumes it.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent settle = shadowOf(detail).getNextStartedActivity();
        JsonObject bought = backend.table("cart").get(backend.table("cart").size() - 1).getAsJsonObject();
        assertEquals(SettlementActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals(bought.get("id").getAsString(), settle.getStringExtra("id"));
        assertEquals(1, bought.get("buy_now").getAsInt());
    }

    @Test
    public void shareToFavouritesClosesTheDialog() {
        detail.findViewById(R.id.title_more).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("Share") != null);
        DialogFragment share = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Share");
        share.requireView().findViewById(R.id.favor).performClick();
        // The favourites action dismisses the share dialog and removes its fragment.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("Share") == null);
        assertFalse(share.isAdded());
    }

    @Test
    public void buttonsWaitForTheDetail() {
        // Makes the goods_info request fail with this message, which the screen then shows in a
        // toast.
        backend.fail("goods_info", "商品已下架");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "1");
        GoodsDetailActivity failed = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> "出错了：商品已下架".equals(ShadowToast.getTextOfLatestToast()));
        for (int button : new int[] {R.id.bottom_add, R.id.bottom_buy, R.id.bottom_collect, R.id.title_more}) {
            failed.findViewById(button).performClick();
        }
        // While the detail is missing, none of the four buttons adds a fragment, so neither the
        // add-cart nor the share dialog opens.
        assertTrue(failed.getSupportFragmentManager().getFragments().isEmpty());
    }
}
