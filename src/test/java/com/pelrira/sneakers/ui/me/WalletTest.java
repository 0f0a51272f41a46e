/*
 * Has two tests. The first requires the reviews list to show both a review text and its goods
 * name. The second walks the wallet's income and withdrawal tabs and makes two withdrawals. The
 * wallet's withdraw button starts TixianActivity, whose bank tab refuses a submission without the
 * opening-bank field and accepts it once that field is filled. A second TixianActivity, built by
 * hand with a price extra of 5, is switched to the Alipay tab and must store a withdrawal of type
 * 2.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: my reviews; the wallet's two tabs; withdrawals to a bank card and to Alipay, a missing field refused. */
public class WalletTest extends BackendTestCase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void myReviewsList() {
        logIn();
        MyShowOrderActivity a = Robolectric.buildActivity(MyShowOrderActivity.class).setup().get();
        waitFor(() -> shownTexts(a.findViewById(R.id.recycler_view)).contains("做工不错，尺码标准。"));
        assertTrue(shownTexts(a.findViewById(R.id.recycler_view)).contains("飞跃经典高帮篮球鞋"));
    }

    @Test
    public void walletTabsAndWithdrawals() {
        logIn();
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        waitFor(() -> shownTexts(wallet.findViewById(R.id.recycler_view)).contains("获得时间：2026-11-09 10:00"));
        // The withdrawable amount is shown without a trailing zero here.
        assertEquals("可提现金额：￥25.5", ((TextView) wallet.findViewById(R.id.withdrawable_text)).getText().toString());
        TabLayout tabs = wallet.findViewById(R.id.tab_layout);
        tabs.selectTab(tabs.getTabAt(1));
        waitFor(() -> shownTexts(wallet.findViewById(R.id.recycler_view)).contains("提现时间：2026-11-20 10:00"));

        wallet.findViewById(R.id.button_withdraw).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        TixianActivity bank = Robolectric.buildActivity(TixianActivity.class, intent).setup().get();
        type(bank, R.id.account_bank_edit, "6222000011112222");
        type(bank, R.id.real_name_edit, "张三");
        bank.findViewById(R.id.button_apply).performClick();
        // The toast is asserted at once, without waitFor, so the missing-field refusal happens on
        // the main thread before any request.
        assertEquals("请检查输入", ShadowToast.getTextOfLatestToast());
        type(bank, R.id.bank_kaihu_edit, "招商银行南山支行");
        bank.findViewById(R.id.button_apply).performClick();
        waitFor(bank::isFinishing);
        JsonObject w = backend.table("withdrawals").get(0).getAsJsonObject();
        // The recorded price equals the full withdrawable amount shown on the wallet screen.
        assertEquals(25.5, w.get("price").getAsDouble(), 0.001);
        assertEquals("招商银行南山支行", w.get("kaihu").getAsString());

        // Updates the backend wallet row directly; the activity below is started with its own
        // float price extra of 5, not through the wallet screen.
        backend.table("wallet").get(0).getAsJsonObject().addProperty("price", 30.0);
        Intent five = new Intent(RuntimeEnvironment.getApplication(), TixianActivity.class).putExtra("price", 5f);
        TixianActivity ali = Robolectric.buildActivity(TixianActivity.class, five).setup().get();
        TabLayout aliTabs = ali.findViewById(R.id.tab_layout);
        aliTabs.selectTab(aliTabs.getTabAt(1));
        type(ali, R.id.account_ali_edit, "zhangsan@example.com");
        type(ali, R.id.real_name_edit, "张三");
        ali.findViewById(R.id.button_apply).performClick();
        waitFor(ali::isFinishing);
        assertEquals("zhangsan@example.com", backend.table("withdrawals").get(1).getAsJsonObject().get("account").getAsString());
        // Type 2 is what the Alipay tab records, and its account field holds the Alipay account
        // rather than a card number.
        assertEquals(2, backend.table("withdrawals").get(1).getAsJsonObject().get("type").getAsInt());
    }
}
