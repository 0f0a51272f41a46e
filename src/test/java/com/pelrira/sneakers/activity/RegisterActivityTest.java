/*
 * Runs RegisterActivity in both modes. Type 1 registers a new number and type 2 resets the
 * password of an existing one. Each run first fills in the SMS code that the backend recorded for
 * the phone. Registration refuses mismatched passwords first, then creates the user, stores its
 * token and starts MainActivity. Both modes are checked against the backend's users table.
 */
package com.pelrira.sneakers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends BackendTestCase {

    /** Opens the screen as LoginActivity does (type 1 register, 2 forgot password) and fills it with the SMS code sent. */
    private static RegisterActivity openAndFill(int type, String phone, String password, String again) throws Exception {
        // Only the "type" extra differs between the two modes.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegisterActivity.class).putExtra("type", type);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ed_phone)).setText(phone);
        // Requests the code first, since the code field is filled with the value the backend
        // recorded for this phone.
        click(activity.findViewById(R.id.tv_register_code));
        waitFor(() -> backend.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.ed_code)).setText(backend.smsCode(phone));
        ((EditText) activity.findViewById(R.id.ed_password)).setText(password);
        ((EditText) activity.findViewById(R.id.ed_password_again)).setText(again);
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the users table for the first row with this phone and returns the requested field. It
     * returns null when no row matches or the field is missing.
     */
    private static JsonElement user(String phone, String key) {
        for (JsonElement u : backend.table("users")) {
            if (u.getAsJsonObject().get("phone").getAsString().equals(phone)) return u.getAsJsonObject().get(key);
        }
        return null;
    }

    @Test
    public void registersAndResetsPasswordWithSmsCode() throws Exception {
        // register: mismatched passwords are refused, matching ones create the user and log in
        RegisterActivity register = openAndFill(1, "13900001234", "abc123", "abc124");
        assertEquals("新用户注册", ((TextView) register.findViewById(R.id.titleTx)).getText().toString());
        // Passwords "abc123" and "abc124" differ, so the screen refuses with a toast and stays
        // open.
        click(register.findViewById(R.id.register));
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        ((EditText) register.findViewById(R.id.ed_password_again)).setText("abc123");
        click(register.findViewById(R.id.register));
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The backend row holds the password exactly as typed.
        assertEquals("abc123", user("13900001234", "password").getAsString());
        // The locally stored token must be the one the backend gave the new user row.
        assertEquals(user("13900001234", "token").getAsString(), SPUtil.getInfo("token"));
        // After a successful registration, the next activity started is MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // forgot password: the backend keeps the new password
        RegisterActivity forget = openAndFill(2, "13800000003", "newpass", "newpass");
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.titleTx)).getText().toString());
        click(forget.findViewById(R.id.register));
        waitFor(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass", user("13800000003", "password").getAsString());
    }
}
