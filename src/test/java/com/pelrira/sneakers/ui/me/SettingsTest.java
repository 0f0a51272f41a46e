/*
 * Covers the settings page reached from the Me tab. openSettings logs in, opens the tab, taps
 * settings and returns the navigated fragment's view, storing the MainActivity in the activity
 * field. open calls openSettings anew and then goes into one sub-page, so every sub-page is
 * reached from a freshly built MainActivity. confirmLatestDialog presses the positive button of
 * the most recent AlertDialog and drains the looper so the confirmed action runs. Assertions read
 * user row 0 of the backend fresh through user1, so waits see later updates.
 */
package com.pelrira.sneakers.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrira.sneakers.BackendTestCase;
import com.pelrira.sneakers.MainActivity;
import com.pelrira.sneakers.R;
import com.pelrira.sneakers.ui.WebViewActivity;
import com.pelrira.sneakers.ui.settings.AboutActivity;
import com.pelrira.sneakers.ui.settings.FeedBackActivity;
import com.pelrira.sneakers.util.SPUtil;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: settings (cache, password, nickname, avatar, feedback, about, agreement, log out, deactivate). */
public class SettingsTest extends BackendTestCase {
    /**
     * Set by openSettings and null before it runs, so any helper or assertion that reads it must
     * come after that call.
     */
    private MainActivity activity;

    private View openSettings() {
        logIn();
        activity = MeTabTest.openMeTab();
        activity.findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return MeTabTest.shownFragment(activity).getView();
    }

    private View open(int row) {
        openSettings().findViewById(row).performClick();
        // Drains the looper so the sub-page navigation has finished before shownFragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        return MeTabTest.shownFragment(activity).getView();
    }

    private static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    /**
     * Uses ShadowDialog's latest dialog, so it must directly follow the click that shows the
     * dialog to be confirmed.
     */
    private void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject user1() {
        return backend.table("users").get(0).getAsJsonObject();
    }

    @Test
    public void cacheAgreementAboutFeedbackAndLogOut() throws Exception {
        File junk = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        // A 2048-byte file in the cache directory makes the size non-zero before clearing, so the
        // later 0B and exists checks prove that clearing deleted files.
        Files.write(junk.toPath(), new byte[2048]);
        View settings = openSettings();
        assertFalse(((TextView) settings.findViewById(R.id.cache_size)).getText().toString().startsWith("0"));
        settings.findViewById(R.id.clear_cache).performClick();
        confirmLatestDialog();
        assertEquals("0B", ((TextView) settings.findViewById(R.id.cache_size)).getText().toString());
        assertFalse(junk.exists());

        settings.findViewById(R.id.user_xieyi).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The intent is built into a real WebViewActivity to check the title that the agreement
        // entry passes.
        assertEquals("用户协议", Robolectric.buildActivity(WebViewActivity.class, web).setup().get()
                .<TextView>findViewById(R.id.title_text).getText().toString());

        settings.findViewById(R.id.about).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // Only the v prefix is checked, so the test does not depend on the version number.
        assertTrue(((TextView) a.findViewById(R.id.version)).getText().toString().startsWith("v"));

        settings.findViewById(R.id.feedback).performClick();
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) f.findViewById(R.id.edit_text)).setText("希望多上新款");
        f.findViewById(R.id.button).performClick();
        waitFor(f::isFinishing);
        assertEquals("希望多上新款", backend.table("feedback").get(0).getAsJsonObject().get("content").getAsString());

        // The page's main button logs out; after confirmation the token must be empty and
        // navigation must be back on the Me destination.
        settings.findViewById(R.id.button).performClick();
        confirmLatestDialog();
        assertEquals("", SPUtil.getInfo("token"));
        assertEquals(R.id.navigation_me, androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void changePasswordNicknameAndAvatar() throws Exception {
        View pwd = open(R.id.modify_pwd);
        // The first field takes the current password and the next two take the new one twice; the
        // backend row must end with the new one.
        type(pwd, R.id.edit_pwd, "123456");
        type(pwd, R.id.edit_pwd2, "abcdef");
        type(pwd, R.id.edit_pwd3, "abcdef");
        pwd.findViewById(R.id.button).performClick();
        waitFor(() -> "abcdef".equals(user1().get("password").getAsString()));

        View nick = open(R.id.modify_nickname);
        type(nick, R.id.edit, "新昵称");
        nick.findViewById(R.id.button).performClick();
        waitFor(() -> "新昵称".equals(user1().get("nickname").getAsString()));

        View avatar = open(R.id.modify_avatar);
        avatar.findViewById(R.id.image).performClick();
        File picked = File.createTempFile("avatar", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(picked.getPath());
        // The picker UI is not driven. A temporary file is wrapped as LocalMedia and handed
        // straight to the library's static result listener, which the test relies on the image
        // click above having set.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        avatar.findViewById(R.id.button).performClick();
        waitFor(() -> backend.table("uploads").size() == 1);
        String key = backend.table("uploads").get(0).getAsJsonObject().get("key").getAsString();
        // The stored avatar URL must end with the key of the single upload row, which ties the
        // profile update to that upload.
        waitFor(() -> user1().get("avatarurl").getAsString().endsWith(key));
    }

    @Test
    public void deactivateEndsTheAccount() {
        View settings = openSettings();
        settings.findViewById(R.id.zhuxiao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This confirmation is a DialogFragment tagged Notice, so its dialog is reached through
        // the fragment manager rather than through confirmLatestDialog.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Notice");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "账号注销成功，感谢使用".equals(ShadowToast.getTextOfLatestToast()));
        // Deactivation leaves the row in place with deleted set to 1, and also clears the local
        // token.
        assertEquals(1, user1().get("deleted").getAsInt());
        assertEquals("", SPUtil.getInfo("token"));
    }
}
