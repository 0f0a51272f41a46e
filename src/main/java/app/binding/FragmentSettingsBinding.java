/*
 * Holds the views of the fragment_settings layout. inflate creates the layout, and bind finds
 * eleven required children by ID and stores them with the root in final fields. Nine of the
 * children are TextViews and two are Buttons. The Button stored as deactivateAccount is found
 * through the zhuxiao ID, so its field name and its ID differ. If a lookup fails, bind throws a
 * NullPointerException naming the missing resource and skips the rest.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

public final class FragmentSettingsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView about;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView cacheSize;

    @NonNull
    public final TextView clearCache;

    @NonNull
    public final TextView contact;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final TextView modifyAvatar;

    @NonNull
    public final TextView modifyNickname;

    @NonNull
    public final TextView modifyPwd;

    @NonNull
    public final TextView userXieyi;

    /**
     * Looked up by R.id.zhuxiao, not by an ID that matches the field name. Renaming that ID in the
     * layout means changing the lookup in bind.
     */
    @NonNull
    public final Button deactivateAccount;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView about,
            @NonNull Button button, @NonNull TextView cacheSize, @NonNull TextView clearCache,
            @NonNull TextView contact, @NonNull TextView feedback, @NonNull TextView modifyAvatar,
            @NonNull TextView modifyNickname, @NonNull TextView modifyPwd,
            @NonNull TextView userXieyi, @NonNull Button deactivateAccount) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by addView when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. For example, if modify_nickname is missing, the seven earlier
        // views are found, id is R.id.modify_nickname at the break, and the modify_pwd, user_xieyi
        // and zhuxiao lookups are skipped.
        missingId: {
            id = R.id.about;
            TextView about = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (about == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.cache_size;
            TextView cacheSize = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cacheSize == null) {
                break missingId;
            }

            id = R.id.clear_cache;
            TextView clearCache = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clearCache == null) {
                break missingId;
            }

            id = R.id.contact;
            TextView contact = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.feedback;
            TextView feedback = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.modify_avatar;
            TextView modifyAvatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (modifyAvatar == null) {
                break missingId;
            }

            id = R.id.modify_nickname;
            TextView modifyNickname = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (modifyNickname == null) {
                break missingId;
            }

            id = R.id.modify_pwd;
            TextView modifyPwd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (modifyPwd == null) {
                break missingId;
            }

            id = R.id.user_xieyi;
            TextView userXieyi = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (userXieyi == null) {
                break missingId;
            }

            // If this view is missing, the error message names zhuxiao, not the deactivateAccount
            // field.
            id = R.id.zhuxiao;
            Button deactivateAccount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (deactivateAccount == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Nine of them are
            // TextViews, so a swap would compile but would bind the wrong rows.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, about, button,
                cacheSize, clearCache, contact, feedback, modifyAvatar, modifyNickname, modifyPwd,
                userXieyi, deactivateAccount);
        }
        // Converts the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
