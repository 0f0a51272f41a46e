/*
 * Exercises login and the shared registration screen. The login test checks that the button
 * becomes clickable only once phone, password and the agreement checkbox are all set. A wrong
 * password must give the error toast, and the right one must finish the activity and store the
 * token. fill drives RegistActivity for a given type extra through phone, SMS code and a repeated
 * password. The second test uses type 1 to add a user and type 2 to overwrite an existing user's
 * password, checking the backend users table after each.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.login.LoginActivity;
import com.pelrira.sneakers.ui.regist.RegistActivity;
import com.pelrira.sneakers.util.SPUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: login with phone and password; register and forgot password with an SMS code. */
public class LoginTest extends BackendTestCase {

    /**
     * setText goes through the same TextWatcher callbacks as typing, so any enable or disable
     * logic bound to the field runs as it would for a user.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void loginNeedsTheAgreementAndTheRightPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.findViewById(R.id.button_login).isClickable()); // nothing typed yet
        type(login, R.id.edit_phone, "13800000001");
        type(login, R.id.edit_pwd, "000000");
        // Filling both fields is not enough: the checkbox click below is what makes the button
        // clickable.
        assertFalse(login.findViewById(R.id.button_login).isClickable());
        login.findViewById(R.id.check_box).performClick();
        assertTrue(login.findViewById(R.id.button_login).isClickable());

        login.findViewById(R.id.button_login).performClick();
        // The first attempt uses password 000000, which the backend rejects; the toast arrives
        // after an asynchronous response, hence the wait.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.edit_pwd, "123456");
        login.findViewById(R.id.button_login).performClick();
        // A successful login finishes the activity, so isFinishing is the signal that the request
        // completed before the toast and token are read.
        waitFor(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("token-1", SPUtil.getInfo("token"));
    }

    /**
     * type is the intent extra that selects the screen's mode; the callers pass 1 and 2. The
     * helper returns right after submitting without waiting, so callers must wait on isFinishing
     * themselves.
     */
    private static RegistActivity fill(int type, String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class).putExtra("type", type);
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
        type(a, R.id.edit_phone, phone);
        a.findViewById(R.id.get_code).performClick();
        // The code is read back only after the backend has recorded one for this phone; reading it
        // earlier would type null into the code field.
        waitFor(() -> backend.smsCode(phone) != null);
        type(a, R.id.edit_code, backend.smsCode(phone));
        type(a, R.id.edit_pwd, "654321");
        type(a, R.id.edit_pwd2, "654321");
        a.findViewById(R.id.button).performClick();
        return a;
    }

    @Test
    public void registerAndForgotPasswordCheckTheSmsCode() {
        RegistActivity reg = fill(1, "13900000077");
        waitFor(reg::isFinishing);
        // The registered phone must land at index 3 of users, and the stored uid of 101 shows that
        // registration also leaves a uid in SPUtil.
        assertEquals("13900000077", backend.table("users").get(3).getAsJsonObject().get("phone").getAsString());
        assertEquals("101", SPUtil.getInfo("uid"));

        RegistActivity forget = fill(2, "13800000002");
        waitFor(forget::isFinishing);
        // Type 2 adds no row; it overwrites the password of the user at index 1, whose phone was
        // the one passed to fill.
        assertEquals("654321", backend.table("users").get(1).getAsJsonObject().get("password").getAsString());
    }
}
