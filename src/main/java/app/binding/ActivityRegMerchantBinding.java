/*
 * Holds the views of the activity_reg_merchant form. inflate turns that layout into a view tree,
 * and bind collects thirteen required children from it. The fields come in pairs, an
 * AppCompatEditText for input and a TextView tip, for brand, company, email, leimu, name and
 * phone, plus one AppCompatButton. Callers read and write the form only through these final
 * fields, and nothing here checks the entered text. If any child ID is absent, bind throws a
 * NullPointerException naming it, and none of the later lookups run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

public final class ActivityRegMerchantBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText brandEdit;

    @NonNull
    public final TextView brandTip;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatEditText companyEdit;

    @NonNull
    public final TextView companyTip;

    @NonNull
    public final AppCompatEditText emailEdit;

    @NonNull
    public final TextView emailTip;

    @NonNull
    public final AppCompatEditText leimuEdit;

    @NonNull
    public final TextView leimuTip;

    @NonNull
    public final AppCompatEditText nameEdit;

    @NonNull
    public final TextView nameTip;

    @NonNull
    public final AppCompatEditText phoneEdit;

    @NonNull
    public final TextView phoneTip;

    /**
     * Private, so instances come only from bind, which has already confirmed that every view is
     * non-null. The parameter order here must match the argument order in bind.
     */
    private ActivityRegMerchantBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText brandEdit, @NonNull TextView brandTip,
            @NonNull AppCompatButton button, @NonNull AppCompatEditText companyEdit,
            @NonNull TextView companyTip, @NonNull AppCompatEditText emailEdit,
            @NonNull TextView emailTip, @NonNull AppCompatEditText leimuEdit,
            @NonNull TextView leimuTip, @NonNull AppCompatEditText nameEdit,
            @NonNull TextView nameTip, @NonNull AppCompatEditText phoneEdit,
            @NonNull TextView phoneTip) {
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: there is no parent, so no container layout params are applied and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegMerchantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so attaching happens only through the addView call
        // below. A true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_reg_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegMerchantBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so on a break id holds the first ID that was not
        // found. For example, if email_tip is missing, brand_edit through email_edit succeed, id
        // is R.id.email_tip when control leaves the block, and the leimu, name and phone lookups
        // are skipped.
        missingId: {
            id = R.id.brand_edit;
            AppCompatEditText brandEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (brandEdit == null) {
                break missingId;
            }

            id = R.id.brand_tip;
            TextView brandTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (brandTip == null) {
                break missingId;
            }

            // findChildViewById searches only below this root, so other layouts that use a button
            // ID do not interfere.
            id = R.id.button;
            AppCompatButton button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.company_edit;
            AppCompatEditText companyEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (companyEdit == null) {
                break missingId;
            }

            id = R.id.company_tip;
            TextView companyTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (companyTip == null) {
                break missingId;
            }

            id = R.id.email_edit;
            AppCompatEditText emailEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailEdit == null) {
                break missingId;
            }

            id = R.id.email_tip;
            TextView emailTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailTip == null) {
                break missingId;
            }

            id = R.id.leimu_edit;
            AppCompatEditText leimuEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leimuEdit == null) {
                break missingId;
            }

            id = R.id.leimu_tip;
            TextView leimuTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leimuTip == null) {
                break missingId;
            }

            id = R.id.name_edit;
            AppCompatEditText nameEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.name_tip;
            TextView nameTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameTip == null) {
                break missingId;
            }

            id = R.id.phone_edit;
            AppCompatEditText phoneEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.phone_tip;
            TextView phoneTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (phoneTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityRegMerchantBinding((ConstraintLayout) rootView, brandEdit, brandTip,
                button, companyEdit, companyTip, emailEdit, emailTip, leimuEdit, leimuTip,
                nameEdit, nameTip, phoneEdit, phoneTip);
        }
        // A missing view is reported as an exception instead of a null result, so every binding
        // that is returned is complete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
