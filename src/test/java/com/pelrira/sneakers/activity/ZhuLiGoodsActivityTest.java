/*
 * Robolectric tests that open the promotion list screens and the assist screens against the fake
 * backend from BackendTestCase. They check the intents those screens fire and the rows they write.
 * Robolectric records started activities instead of launching them, so each check reads the intent
 * back from the activity's shadow. The second test runs in a fixed order: log in, cancel the one
 * running assist, wait for the backend row and the reloaded list, then start a new assist.
 */
package com.pelrira.sneakers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;

import java.time.Duration;

import org.junit.Test;

/** Job: flash sale, group buy and assist lists open the right goods detail; my assists (cancel); an assist started. */
public class ZhuLiGoodsActivityTest extends BackendTestCase {

    /** Opens a list screen, taps its first row (the view with rowId) and returns the goods detail intent. */
    private static Intent firstRowOf(Class<? extends Activity> screen, int rowId) {
        Activity page = AddressActivityTest.start(screen, new Intent());
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Rows are bound only after the list request returns, so without this wait getChildAt(0)
        // would be null.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(rowId).performClick();
        // This pops the next recorded start. It is null if the click started nothing, and the
        // assertion below would then fail on the null.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void promotionListsOpenTheirGoodsDetail() {
        // The same detail screen gets a different type extra from each list: 1 from flash sale and
        // 3 from assist. For the group-buy intent only the id is checked.
        Intent seckill = firstRowOf(MiaoShaActivity.class, R.id.rl_father);
        assertEquals(1, seckill.getIntExtra("type", 0));
        // A flash-sale row carries two ids, goods "2" and its flash-sale record "1", and both must
        // arrive.
        assertEquals("2", seckill.getStringExtra("id"));
        assertEquals("1", seckill.getStringExtra("seckill_id"));
        Intent group = firstRowOf(PinTuanActivity.class, R.id.rl_father);
        assertEquals("1", group.getStringExtra("id"));
        Intent assist = firstRowOf(FuLiActivity.class, R.id.rl_father);
        assertEquals(3, assist.getIntExtra("type", 0));
        assertEquals("1", assist.getStringExtra("id"));
    }

    @Test
    public void myAssistsCancelAndStartingOne() {
        logIn();
        ZhuLiGoodsActivity mine = AddressActivityTest.start(ZhuLiGoodsActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        // The fixture holds exactly one assist for this user, so the wait is for one row rather
        // than any.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertTrue(shownTexts(row).contains("助力进行中"));
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.recyclerview_zl)).getAdapter().getItemCount());
        row.findViewById(R.id.tx_dele).performClick();
        // The check reads the backend table, where the cancel sets status to 3 before the list
        // changes.
        waitFor(() -> backend.table("zhuli").get(0).getAsJsonObject().get("status").getAsInt() == 3);
        // This advances the main looper clock by two seconds so that work posted with a delay
        // after the cancel can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> list.getChildCount() == 1 && shownTexts(list.getChildAt(0)).contains("助力关闭"));

        // Opening with a goods id and a price id starts an assist, so the zhuli table gains a
        // second row holding price id 212.
        ZhuliListActivity start = AddressActivityTest.start(ZhuliListActivity.class,
                new Intent().putExtra("goods_id", "2").putExtra("price_id", "212"));
        TextView title = start.findViewById(R.id.title);
        waitFor(() -> "再邀请8位好友助力，即可半价购买该商品".equals(title.getText().toString()));
        assertEquals(View.VISIBLE, start.findViewById(R.id.tx_share).getVisibility());
        assertEquals("212", backend.table("zhuli").get(1).getAsJsonObject().get("price_id").getAsString());
    }
}
