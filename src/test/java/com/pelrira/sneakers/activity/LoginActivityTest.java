/*
 * Covers both ways of logging in on LoginActivity. In the password path, a login while the
 * agreement box is unticked only raises a prompt. Its "no" button leaves the token empty, and the
 * real login happens only after the box is ticked. The same test then clears stored info and logs
 * in a second user with the SMS code the backend recorded. It checks the stored token, the nick
 * and the push token written back to the user row.
 */
package com.pelrira.sneakers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.media.AppHelper;

import com.google.gson.JsonObject;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends BackendTestCase {

    /**
     * Starts LoginActivity through the full create/start/resume cycle with an explicit intent, and
     * returns it.
     */
    private static LoginActivity launch() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Idling the main looper after the click lets any work posted by the click handler run before
     * the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logsInByPasswordAndBySmsCodeOnceTheAgreementIsTicked() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // by password: with the box unticked, the prompt comes and "no" sends nothing
        LoginActivity byPassword = launch();
        ((EditText) byPassword.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) byPassword.findViewById(R.id.ed_password)).setText("123456");
        click(byPassword.findViewById(R.id.login));
        // Because the agreement box is still unticked, this click produces the dialog instead of a
        // request.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请点击同意《用户协议》和《隐私协议》", ((TextView) prompt.findViewById(R.id.head)).getText().toString());
        click(prompt.findViewById(R.id.no));
        // Waits a little and then idles again, so a login request started by mistake would have
        // time to arrive. The empty token below proves that none was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(byPassword.isFinishing());
        assertEquals("", SPUtil.getInfo("token"));

        // Ticks the agreement box, so the next login click goes straight to the request.
        byPassword.findViewById(R.id.check_gou).performClick();
        click(byPassword.findViewById(R.id.login));
        waitFor(byPassword::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals("token-1", SPUtil.getInfo("token"));
        assertEquals("token-1", AppHelper.INSTANCE.getToken(app));
        assertEquals("小鞋迷", SPUtil.getInfo("nick"));
        // The user row is a live JsonObject from the backend table, so the wait below sees a
        // push_token added after login.
        JsonObject user1 = backend.table("users").get(0).getAsJsonObject();
        waitFor(() -> user1.has("push_token"));

        // by SMS code: the code the backend sent, and "yes" on the prompt ticks the box and logs in
        SPUtil.clear(app);
        LoginActivity byCode = launch();
        click(byCode.findViewById(R.id.code_login));
        // Switching to code login must show the code input row.
        assertEquals(View.VISIBLE, byCode.findViewById(R.id.ll_code).getVisibility());
        ((EditText) byCode.findViewById(R.id.ed_phone)).setText("13800000002");
        click(byCode.findViewById(R.id.tv_register_code));
        // The code is only known after the backend records the send, so the test reads it back
        // instead of typing a fixed value.
        waitFor(() -> backend.smsCode("13800000002") != null);
        ((EditText) byCode.findViewById(R.id.ed_code)).setText(backend.smsCode("13800000002"));
        click(byCode.findViewById(R.id.login));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.yes));
        waitFor(byCode::isFinishing);
        // token-2 shows that the second phone number logged in as a different user from the first.
        assertEquals("token-2", SPUtil.getInfo("token"));
    }
}
