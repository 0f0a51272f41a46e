/*
 * Exercises the account screens against the test backend. Each test builds an activity, types into
 * its public fields or found views and taps through the shared tap helper. It then checks the
 * backend tables and the preferences read through SPUtil. A toast or isFinishing shows that an
 * asynchronous request has come back. The merchant application is submitted before logIn, so that
 * form is sent without a logged-in user.
 */
package com.pelrira.sneakers.activity;

import static com.pelrira.sneakers.activity.MomentDetailActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.util.SPUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: VIP purchase, password change, merchant application, feedback, about and the settings rows. */
public class AccountScreensTest extends BackendTestCase {

    @Test
    public void vipPurchaseEndsUnpaid() {
        logIn();
        // The price is read from stored preferences, so it must be set before the activity is
        // built for the label to read ¥99.00.
        SPUtil.setInfo("vipPrice", "99.00");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("¥99.00/半年", activity.price.getText().toString());
        tap(activity.findViewById(R.id.tx_kt));
        // Choosing the Alipay row in the payment dialog is what creates the vip_orders row.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_alipay));
        waitFor(() -> backend.table("vip_orders").size() == 1);
        // Alipay answers on its own thread; the outcome's toast ends it before the next test.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        JsonObject order = backend.table("vip_orders").get(0).getAsJsonObject();
        // Status 0 and is_vip 0 show that an unpaid order leaves the user without VIP.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0, backend.table("users").get(0).getAsJsonObject().get("is_vip").getAsInt());
    }

    @Test
    public void refusalsKeepTheUserAndSuccessLogsOut() {
        logIn();
        XiugaiPasswordActivity activity = Robolectric.buildActivity(XiugaiPasswordActivity.class).setup().get();
        // et1 is the old password, and et2 and et3 are the new one twice. The backend refuses
        // 000000, so the token stays token-1 and the screen stays open.
        activity.et1.setText("000000");
        activity.et2.setText("654321");
        activity.et3.setText("654321");
        tap(activity.txSure);
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("token-1", SPUtil.getInfo("token"));
        assertTrue(!activity.isFinishing());

        activity.et1.setText("123456");
        // A mismatch between et2 and et3 is refused before any request, which is why the toast is
        // read right away without waitFor.
        activity.et3.setText("654320");
        tap(activity.txSure);
        assertEquals("2次密码输入不一致", ShadowToast.getTextOfLatestToast());
        activity.et3.setText("654321");
        tap(activity.txSure);
        // On success the screen finishes, the stored password changes and the token is cleared,
        // which logs the user out.
        waitFor(activity::isFinishing);
        assertEquals("654321", backend.table("users").get(0).getAsJsonObject().get("password").getAsString());
        assertEquals("", SPUtil.getInfo("token"));
    }

    @Test
    public void merchantApplicationFeedbackAndAbout() {
        ApplyCompanyActivity apply = Robolectric.buildActivity(ApplyCompanyActivity.class).setup().get();
        // Fields and values pair by index, so both arrays must keep the same length and order.
        EditText[] fields = {apply.etCompany, apply.etPerson, apply.etKind, apply.etPinpai, apply.etPhone, apply.etWx};
        String[] values = {"潮鞋有限公司", "王五", "运动鞋", "飞跃", "13700000000", "wx_wang"};
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
        tap(apply.tijiao);
        waitFor(() -> backend.table("merchant_regs").size() == 1);
        assertEquals("潮鞋有限公司", backend.table("merchant_regs").get(0).getAsJsonObject().get("title").getAsString());

        logIn();
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        ((EditText) feed.findViewById(R.id.et1)).setText("希望多上新款");
        tap(feed.findViewById(R.id.tx_sure));
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("希望多上新款", backend.table("feedback").get(0).getAsJsonObject().get("content").getAsString());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Only the prefix is checked, so the version number itself can change freely.
        assertTrue(((TextView) about.findViewById(R.id.tx_banben)).getText().toString().startsWith("当前软件版本：v"));
    }

    @Test
    public void settingsRowsRenameOpenScreensAndDeactivate() {
        logIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(activity.findViewById(R.id.ll_password));
        // getNextStartedActivity consumes the intent, so each check reads only the screen its own
        // tap started.
        assertEquals(XiugaiPasswordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.ll_guanyu));
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(activity.findViewById(R.id.ll_name));
        android.app.AlertDialog name = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(name).getView()).setText("新名字");
        tap(name.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // The stored nick changes only after the request returns, so it is the signal to read the
        // users row.
        waitFor(() -> "新名字".equals(SPUtil.getInfo("nick")));
        assertEquals("新名字", backend.table("users").get(0).getAsJsonObject().get("nickname").getAsString());

        tap(activity.findViewById(R.id.zhuxiao));
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // Confirming deactivation finishes the screen, clears the token and sets deleted to 1 on
        // the users row.
        waitFor(activity::isFinishing);
        assertEquals("", SPUtil.getInfo("token"));
        assertEquals(1, backend.table("users").get(0).getAsJsonObject().get("deleted").getAsInt());
    }
}
