package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

import com.pelrira.sneakers.R;

/**
 * Binds activity_regist. All thirteen views, including the invite line, are required, and the
 * first missing one in lookup order makes bind throw.
 */
public final class ActivityRegistBinding implements c_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final Button button;

    @b0_2
    public final TextView codeTip;

    @b0_2
    public final EditText editCode;

    @b0_2
    public final EditText editInvite;

    @b0_2
    public final EditText editPhone;

    @b0_2
    public final EditText editPwd;

    @b0_2
    public final EditText editPwd2;

    @b0_2
    public final TextView getCode;

    /**
     * Typed only as View, so callers get no widget methods from this field.
     */
    @b0_2
    public final View inviteLine;

    @b0_2
    public final TextView inviteTip;

    @b0_2
    public final TextView phoneTip;

    @b0_2
    public final TextView pwd2Tip;

    @b0_2
    public final TextView pwdTip;

    private ActivityRegistBinding(@b0_2 ConstraintLayout rootView, @b0_2 Button button,
            @b0_2 TextView codeTip, @b0_2 EditText editCode, @b0_2 EditText editInvite,
            @b0_2 EditText editPhone, @b0_2 EditText editPwd, @b0_2 EditText editPwd2,
            @b0_2 TextView getCode, @b0_2 View inviteLine, @b0_2 TextView inviteTip,
            @b0_2 TextView phoneTip, @b0_2 TextView pwd2Tip, @b0_2 TextView pwdTip) {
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
    @b0_2
    public ConstraintLayout c() {
        return rootView;
    }

    @b0_2
    public static ActivityRegistBinding inflate(@b0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @b0_2
    public static ActivityRegistBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root. A non-null parent only
        // supplies layout params, and attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_regist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static ActivityRegistBinding bind(@b0_2 View rootView) {
        int id;
        // id is updated before every lookup, so a break always reports the view that was just
        // looked up and found missing.
        missingId: {
            id = R.id.button;
            Button button = d_2.a(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.code_tip;
            TextView codeTip = d_2.a(rootView, id);
            if (codeTip == null) {
                break missingId;
            }

            id = R.id.edit_code;
            EditText editCode = d_2.a(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_invite;
            EditText editInvite = d_2.a(rootView, id);
            if (editInvite == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = d_2.a(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.edit_pwd;
            EditText editPwd = d_2.a(rootView, id);
            if (editPwd == null) {
                break missingId;
            }

            id = R.id.edit_pwd2;
            EditText editPwd2 = d_2.a(rootView, id);
            if (editPwd2 == null) {
                break missingId;
            }

            id = R.id.get_code;
            TextView getCode = d_2.a(rootView, id);
            if (getCode == null) {
                break missingId;
            }

            // id is assigned inside the argument, still before the lookup, so a missing
            // invite_line is reported under its own name.
            View inviteLine = d_2.a(rootView, id = R.id.invite_line);
            if (inviteLine == null) {
                break missingId;
            }

            id = R.id.invite_tip;
            TextView inviteTip = d_2.a(rootView, id);
            if (inviteTip == null) {
                break missingId;
            }

            id = R.id.phone_tip;
            TextView phoneTip = d_2.a(rootView, id);
            if (phoneTip == null) {
                break missingId;
            }

            id = R.id.pwd2_tip;
            TextView pwd2Tip = d_2.a(rootView, id);
            if (pwd2Tip == null) {
                break missingId;
            }

            id = R.id.pwd_tip;
            TextView pwdTip = d_2.a(rootView, id);
            if (pwdTip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws after every lookup
            // succeeded.
            return new ActivityRegistBinding((ConstraintLayout) rootView, button, codeTip, editCode,
                editInvite, editPhone, editPwd, editPwd2, getCode, inviteLine, inviteTip,
                phoneTip, pwd2Tip, pwdTip);
        }
        // getResourceName gives the package:type/name form of the id that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
