package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

import com.pelrira.sneakers.R;

/**
 * Binds activity_reg_merchant, where each edit field is paired with a tip TextView. All thirteen
 * views must exist or bind throws.
 */
public final class ActivityRegMerchantBinding implements c_2 {
    @b0_2
    private final ConstraintLayout rootView;

    @b0_2
    public final AppCompatEditText brandEdit;

    @b0_2
    public final TextView brandTip;

    @b0_2
    public final AppCompatButton button;

    @b0_2
    public final AppCompatEditText companyEdit;

    @b0_2
    public final TextView companyTip;

    @b0_2
    public final AppCompatEditText emailEdit;

    @b0_2
    public final TextView emailTip;

    @b0_2
    public final AppCompatEditText leimuEdit;

    @b0_2
    public final TextView leimuTip;

    @b0_2
    public final AppCompatEditText nameEdit;

    @b0_2
    public final TextView nameTip;

    @b0_2
    public final AppCompatEditText phoneEdit;

    @b0_2
    public final TextView phoneTip;

    private ActivityRegMerchantBinding(@b0_2 ConstraintLayout rootView,
            @b0_2 AppCompatEditText brandEdit, @b0_2 TextView brandTip,
            @b0_2 AppCompatButton button, @b0_2 AppCompatEditText companyEdit,
            @b0_2 TextView companyTip, @b0_2 AppCompatEditText emailEdit,
            @b0_2 TextView emailTip, @b0_2 AppCompatEditText leimuEdit,
            @b0_2 TextView leimuTip, @b0_2 AppCompatEditText nameEdit,
            @b0_2 TextView nameTip, @b0_2 AppCompatEditText phoneEdit,
            @b0_2 TextView phoneTip) {
        this.rootView = rootView;
        this.brandEdit = brandEdit;
        this.brandTip = brandTip;
        this.button = button;
        this.companyEdit = companyEdit;
        this.companyTip = companyTip;
        this.emailEdit = emailEdit;
        this.emailTip = emailTip;
        this.leimuEdit = leimuEdit;
        this.leimuTip = leimuTip;
        this.nameEdit = nameEdit;
        this.nameTip = nameTip;
        this.phoneEdit = phoneEdit;
        this.phoneTip = phoneTip;
    }

    /**
     * Returns the same root that was passed to bind.
     */
    @Override
    @b0_2
    public ConstraintLayout c() {
        return rootView;
    }

    @b0_2
    public static ActivityRegMerchantBinding inflate(@b0_2 LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout_* attributes
        // against, so they are dropped.
        return inflate(inflater, null, false);
    }

    @b0_2
    public static ActivityRegMerchantBinding inflate(@b0_2 LayoutInflater inflater,
            @c0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and the parent, if any,
        // only supplies layout params. Attaching happens below, so a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_reg_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @b0_2
    public static ActivityRegMerchantBinding bind(@b0_2 View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id then still holds that view's
        // id for the message.
        missingId: {
            id = R.id.brand_edit;
            AppCompatEditText brandEdit = d_2.a(rootView, id);
            if (brandEdit == null) {
                break missingId;
            }

            id = R.id.brand_tip;
            TextView brandTip = d_2.a(rootView, id);
            if (brandTip == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatButton button = d_2.a(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.company_edit;
            AppCompatEditText companyEdit = d_2.a(rootView, id);
            if (companyEdit == null) {
                break missingId;
            }

            id = R.id.company_tip;
            TextView companyTip = d_2.a(rootView, id);
            if (companyTip == null) {
                break missingId;
            }

            id = R.id.email_edit;
            AppCompatEditText emailEdit = d_2.a(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.email_tip;
            TextView emailTip = d_2.a(rootView, id);
            if (emailTip == null) {
                break missingId;
            }

            id = R.id.leimu_edit;
            AppCompatEditText leimuEdit = d_2.a(rootView, id);
            if (leimuEdit == null) {
                break missingId;
            }

            id = R.id.leimu_tip;
            TextView leimuTip = d_2.a(rootView, id);
            if (leimuTip == null) {
                break missingId;
            }

            id = R.id.name_edit;
            AppCompatEditText nameEdit = d_2.a(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.name_tip;
            TextView nameTip = d_2.a(rootView, id);
            if (nameTip == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            AppCompatEditText phoneEdit = d_2.a(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.phone_tip;
            TextView phoneTip = d_2.a(rootView, id);
            if (phoneTip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws after all lookups
            // succeeded.
            return new ActivityRegMerchantBinding((ConstraintLayout) rootView, brandEdit, brandTip,
                button, companyEdit, companyTip, emailEdit, emailTip, leimuEdit, leimuTip,
                nameEdit, nameTip, phoneEdit, phoneTip);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
