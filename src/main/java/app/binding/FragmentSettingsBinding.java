package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

import com.pelrira.sneakers.R;

/**
 * Binds fragment_settings. Eleven child views are required, and the first missing one in lookup
 * order makes bind throw.
 */
public final class FragmentSettingsBinding implements c_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final TextView about;

    @b0_2
    public final Button button;

    @b0_2
    public final TextView cacheSize;

    @b0_2
    public final TextView clearCache;

    @b0_2
    public final TextView contact;

    @b0_2
    public final TextView feedback;

    @b0_2
    public final TextView modifyAvatar;

    @b0_2
    public final TextView modifyNickname;

    @b0_2
    public final TextView modifyPwd;

    @b0_2
    public final TextView userXieyi;

    /**
     * Bound from id zhuxiao, not from an id matching the field name, so searching the layout for
     * deactivate_account finds nothing.
     */
    @b0_2
    public final Button deactivateAccount;

    private FragmentSettingsBinding(@b0_2 ConstraintLayout rootView, @b0_2 TextView about,
            @b0_2 Button button, @b0_2 TextView cacheSize, @b0_2 TextView clearCache,
            @b0_2 TextView contact, @b0_2 TextView feedback, @b0_2 TextView modifyAvatar,
            @b0_2 TextView modifyNickname, @b0_2 TextView modifyPwd,
            @b0_2 TextView userXieyi, @b0_2 Button deactivateAccount) {
        this.rootView = rootView;
        this.about = about;
        this.button = button;
        this.cacheSize = cacheSize;
        this.clearCache = clearCache;
        this.contact = contact;
        this.feedback = feedback;
        this.modifyAvatar = modifyAvatar;
        this.modifyNickname = modifyNickname;
        this.modifyPwd = modifyPwd;
        this.userXieyi = userXieyi;
        this.deactivateAccount = deactivateAccount;
    }

    @Override
    @b0_2
    public ConstraintLayout c() {
        return rootView;
    }

    @b0_2
    public static FragmentSettingsBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static FragmentSettingsBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. Attaching happens by
        // hand, and attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static FragmentSettingsBinding bind(@b0_2 View rootView) {
        int id;
        // id always holds the id being looked up, so a break reports the first missing view in
        // this order.
        missingId: {
            id = R.id.about;
            TextView about = d_2.a(rootView, id);
            if (about == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = d_2.a(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cache_size;
            TextView cacheSize = d_2.a(rootView, id);
            if (cacheSize == null) {
                break missingId;
            }

            id = R.id.clear_cache;
            TextView clearCache = d_2.a(rootView, id);
            if (clearCache == null) {
                break missingId;
            }

            id = R.id.contact;
            TextView contact = d_2.a(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.feedback;
            TextView feedback = d_2.a(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.modify_avatar;
            TextView modifyAvatar = d_2.a(rootView, id);
            if (modifyAvatar == null) {
                break missingId;
            }

            id = R.id.modify_nickname;
            TextView modifyNickname = d_2.a(rootView, id);
            if (modifyNickname == null) {
                break missingId;
            }

            id = R.id.modify_pwd;
            TextView modifyPwd = d_2.a(rootView, id);
            if (modifyPwd == null) {
                break missingId;
            }

            id = R.id.user_xieyi;
            TextView userXieyi = d_2.a(rootView, id);
            if (userXieyi == null) {
                break missingId;
            }

            // The id name differs from the field name. Renaming either leaves the other unchanged.
            id = R.id.zhuxiao;
            Button deactivateAccount = d_2.a(rootView, id);
            if (deactivateAccount == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, about, button,
                cacheSize, clearCache, contact, feedback, modifyAvatar, modifyNickname, modifyPwd,
                userXieyi, deactivateAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
