/*
 * Inflates or wraps the Tixian screen layout and keeps typed references to its root and fifteen
 * child views. The children are four groups, each a ConstraintLayout, an EditText and a tip
 * TextView, plus a Button, a price TextView and a Material TabLayout. Both inflate overloads end
 * in bind, the only caller of the private constructor. bind resolves every child by ID in
 * declaration order and either returns a binding whose public fields are all non-null or throws,
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelrira.sneakers.R;

public final class ActivityTixianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * accountAli, accountBank, bankKaihu and realName each pair with an Edit and a Tip field, and
   * bind checks the three IDs of a group one after another.
   */
  @NonNull
  public final ConstraintLayout accountAli;

  @NonNull
  public final EditText accountAliEdit;

  @NonNull
  public final TextView accountAliTip;

  @NonNull
  public final ConstraintLayout accountBank;

  @NonNull
  public final EditText accountBankEdit;

  @NonNull
  public final TextView accountBankTip;

  @NonNull
  public final ConstraintLayout bankKaihu;

  @NonNull
  public final EditText bankKaihuEdit;

  @NonNull
  public final TextView bankKaihuTip;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout realName;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final TextView realNameTip;

  /**
   * TabLayout comes from the Material components library, so the layout must declare that exact
   * class or the cast in bind fails.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so a binding exists only after bind has found all fifteen views.
   */
  private ActivityTixianBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout accountAli, @NonNull EditText accountAliEdit,
      @NonNull TextView accountAliTip, @NonNull ConstraintLayout accountBank,
      @NonNull EditText accountBankEdit, @NonNull TextView accountBankTip,
      @NonNull ConstraintLayout bankKaihu, @NonNull EditText bankKaihuEdit,
      @NonNull TextView bankKaihuTip, @NonNull Button buttonApply, @NonNull TextView price,
      @NonNull ConstraintLayout realName, @NonNull EditText realNameEdit,
      @NonNull TextView realNameTip, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.accountAli = accountAli;
    this.accountAliEdit = accountAliEdit;
    this.accountAliTip = accountAliTip;
    this.accountBank = accountBank;
    this.accountBankEdit = accountBankEdit;
    this.accountBankTip = accountBankTip;
    this.bankKaihu = bankKaihu;
    this.bankKaihuEdit = bankKaihuEdit;
    this.bankKaihuTip = bankKaihuTip;
    this.buttonApply = buttonApply;
    this.price = price;
    this.realName = realName;
    this.realNameEdit = realNameEdit;
    this.realNameTip = realNameTip;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot turn the layout root's XML layout attributes into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; attaching is done by hand below,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTixianBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, skipping the return, and
    // id is left holding the ID that was not found.
    missingId: {
      id = R.id.account_ali;
      // ViewBindings.findChildViewById returns null instead of throwing for an absent ID; each
      // cast throws ClassCastException if the view found has a different type.
      ConstraintLayout accountAli = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountAli == null) {
        break missingId;
      }

      id = R.id.account_ali_edit;
      EditText accountAliEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountAliEdit == null) {
        break missingId;
      }

      id = R.id.account_ali_tip;
      TextView accountAliTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAliTip == null) {
        break missingId;
      }

      id = R.id.account_bank;
      ConstraintLayout accountBank = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountBank == null) {
        break missingId;
      }

      id = R.id.account_bank_edit;
      EditText accountBankEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountBankEdit == null) {
        break missingId;
      }

      id = R.id.account_bank_tip;
      TextView accountBankTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountBankTip == null) {
        break missingId;
      }

      id = R.id.bank_kaihu;
      ConstraintLayout bankKaihu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankKaihu == null) {
        break missingId;
      }

      id = R.id.bank_kaihu_edit;
      EditText bankKaihuEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bankKaihuEdit == null) {
        break missingId;
      }

      id = R.id.bank_kaihu_tip;
      TextView bankKaihuTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankKaihuTip == null) {
        break missingId;
      }

      id = R.id.button_apply;
      Button buttonApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.real_name;
      ConstraintLayout realName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.real_name_edit;
      EditText realNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (realNameEdit == null) {
        break missingId;
      }

      id = R.id.real_name_tip;
      TextView realNameTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (realNameTip == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTixianBinding((ConstraintLayout) rootView, accountAli, accountAliEdit,
          accountAliTip, accountBank, accountBankEdit, accountBankTip, bankKaihu, bankKaihuEdit,
          bankKaihuTip, buttonApply, price, realName, realNameEdit, realNameTip, tabLayout);
    }
    // Example: if the layout lacks bank_kaihu_edit, the seven earlier lookups succeed, id stays at
    // bank_kaihu_edit, and getResourceName turns it into its package:id/bank_kaihu_edit name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
