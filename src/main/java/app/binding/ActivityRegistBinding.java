/*
 * Collects the views of the activity_regist screen into one holder. inflate builds the layout,
 * bind looks up thirteen required children by ID, and the private constructor stores them with the
 * root. The screen has edit fields for phone, code, password, repeated password and invite, a
 * matching TextView tip for each, a get_code text, an invite_line view and a button. Every field
 * is final and non-null once bind returns. If any ID is missing from the layout, bind throws a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

public final class ActivityRegistBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView codeTip;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editInvite;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final EditText editPwd;

    @NonNull
    public final EditText editPwd2;

    /**
     * getCode is a TextView field, not a method; it is found through the get_code ID.
     */
    @NonNull
    public final TextView getCode;

    /**
     * Typed as plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View inviteLine;

    @NonNull
    public final TextView inviteTip;

    @NonNull
    public final TextView phoneTip;

    @NonNull
    public final TextView pwd2Tip;

    @NonNull
    public final TextView pwdTip;

    private ActivityRegistBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull TextView codeTip, @NonNull EditText editCode, @NonNull EditText editInvite,
            @NonNull EditText editPhone, @NonNull EditText editPwd, @NonNull EditText editPwd2,
            @NonNull TextView getCode, @NonNull View inviteLine, @NonNull TextView inviteTip,
            @NonNull TextView phoneTip, @NonNull TextView pwd2Tip, @NonNull TextView pwdTip) {
        this.rootView = rootView;
        this.button = button;
        this.codeTip = codeTip;
        this.editCode = editCode;
        this.editInvite = editInvite;
        this.editPhone = editPhone;
        this.editPwd = editPwd;
        this.editPwd2 = editPwd2;
        this.getCode = getCode;
        this.inviteLine = inviteLine;
        this.inviteTip = inviteTip;
        this.phoneTip = phoneTip;
        this.pwd2Tip = pwd2Tip;
        this.pwdTip = pwdTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the attachToParent flag decides attachment below, and a true
        // flag with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_regist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups in a row. id tracks the lookup in progress, so the code after the block
        // can name the missing view.
        missingId: {
            id = R.id.button;
            Button button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.code_tip;
            TextView codeTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (codeTip == null) {
                break missingId;
            }

            id = R.id.edit_code;
            EditText editCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_invite;
            EditText editInvite = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editInvite == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_pwd;
            EditText editPwd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editPwd == null) {
                break missingId;
            }

            id = R.id.edit_pwd2;
            EditText editPwd2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editPwd2 == null) {
                break missingId;
            }

            id = R.id.get_code;
            TextView getCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (getCode == null) {
                break missingId;
            }

            // Here the ID is assigned inside the call argument. id still ends up holding
            // R.id.invite_line, so a missing line is reported the same way as the other views.
            View inviteLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id = R.id.invite_line);
            if (inviteLine == null) {
                break missingId;
            }

            id = R.id.invite_tip;
            TextView inviteTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inviteTip == null) {
                break missingId;
            }

            id = R.id.phone_tip;
            TextView phoneTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneTip == null) {
                break missingId;
            }

            id = R.id.pwd2_tip;
            TextView pwd2Tip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pwd2Tip == null) {
                break missingId;
            }

            id = R.id.pwd_tip;
            TextView pwdTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pwdTip == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Many arguments
            // share the EditText or TextView type, so a swap would still compile but would wire
            // fields to the wrong views.
            return new ActivityRegistBinding((ConstraintLayout) rootView, button, codeTip, editCode,
                editInvite, editPhone, editPwd, editPwd2, getCode, inviteLine, inviteTip,
                phoneTip, pwd2Tip, pwdTip);
        }
        // Runs only after a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
