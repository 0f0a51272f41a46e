/*
 * Fills five of the six merchant application fields and checks the refusal. The button is not
 * clickable, yet a click still yields the incomplete-form toast and writes no merchant_regs row.
 * Filling the sixth field makes the button clickable, and submitting finishes the activity. The
 * stored row takes its title and brand from the company and brand fields.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.regmerchant.RegMerchantActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job: the merchant application sends six fields; with one empty the button is off and the stand-in refuses it. */
public class RegMerchantTest extends BackendTestCase {

    @Test
    public void sixFieldsSentAnEmptyOneRefused() {
        logIn();
        RegMerchantActivity a = Robolectric.buildActivity(RegMerchantActivity.class).setup().get();
        int[] ids = {R.id.name_edit, R.id.company_edit, R.id.phone_edit, R.id.email_edit, R.id.leimu_edit, R.id.brand_edit};
        String[] values = {"王五", "潮鞋贸易有限公司", "13700000000", "shop@example.com", "运动鞋", "飞跃"};
        // The loop stops at index 5, so brand_edit, the last id, stays empty.
        for (int i = 0; i < 5; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        assertFalse(a.findViewById(R.id.button).isClickable());
        // The click is made even though isClickable is false; the test expects the toast and no
        // stored row rather than no reaction.
        a.findViewById(R.id.button).performClick();
        waitFor(() -> "请填写完整信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, backend.table("merchant_regs").size());

        ((EditText) a.findViewById(ids[5])).setText(values[5]);
        assertTrue(a.findViewById(R.id.button).isClickable());
        a.findViewById(R.id.button).performClick();
        waitFor(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject reg = backend.table("merchant_regs").get(0).getAsJsonObject();
        // The company field is stored under the key title.
        assertEquals("潮鞋贸易有限公司", reg.get("title").getAsString());
        assertEquals("飞跃", reg.get("brand").getAsString());
    }
}
