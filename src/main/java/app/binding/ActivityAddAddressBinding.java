/*
 * Gives the add-address screen typed, final access to the fifteen child views of the
 * activity_add_address layout, plus its root. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by ID in a fixed order and hands them all to the
 * private constructor; it can also be called directly on a tree inflated elsewhere. Nothing
 * changes after construction, so one instance stays valid as long as its views do. If any child is
 * absent, binding stops at that lookup and a NullPointerException names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor, and bind constructs only after all
   * lookups succeed, so none is ever null.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout contain;

  @NonNull
  public final AppCompatEditText detailEdit;

  @NonNull
  public final TextView detailTip;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView nameTip;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView regionTip;

  @NonNull
  public final TextView tagHome;

  @NonNull
  public final TextView tagOther;

  @NonNull
  public final TextView tagSchool;

  @NonNull
  public final TextView tagTip;

  @NonNull
  public final TextView tagWork;

  /**
   * Private so that bind is the only way in, which keeps the all-found guarantee on every field.
   */
  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout contain, @NonNull AppCompatEditText detailEdit,
      @NonNull TextView detailTip, @NonNull AppCompatEditText nameEdit, @NonNull TextView nameTip,
      @NonNull AppCompatEditText phoneEdit, @NonNull TextView phoneTip,
      @NonNull TextView regionText, @NonNull TextView regionTip, @NonNull TextView tagHome,
      @NonNull TextView tagOther, @NonNull TextView tagSchool, @NonNull TextView tagTip,
      @NonNull TextView tagWork) {
    this.rootView = rootView;
    this.button = button;
    this.contain = contain;
    this.detailEdit = detailEdit;
    this.detailTip = detailTip;
    this.nameEdit = nameEdit;
    this.nameTip = nameTip;
    this.phoneEdit = phoneEdit;
    this.phoneTip = phoneTip;
    this.regionText = regionText;
    this.regionTip = regionTip;
    this.tagHome = tagHome;
    this.tagOther = tagOther;
    this.tagSchool = tagSchool;
    this.tagTip = tagTip;
    this.tagWork = tagWork;
  }

  /**
   * Returns the exact view passed to bind, which is what the caller places on screen or into a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflate returns the layout's own root rather than
    // the parent, which bind needs; the parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed; the
    // return at the end is reached only when all fifteen views are found.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contain;
      ConstraintLayout contain = ViewBindings.findChildViewById(rootView, id);
      if (contain == null) {
        break missingId;
      }

      id = R.id.detail_edit;
      AppCompatEditText detailEdit = ViewBindings.findChildViewById(rootView, id);
      if (detailEdit == null) {
        break missingId;
      }

      id = R.id.detail_tip;
      TextView detailTip = ViewBindings.findChildViewById(rootView, id);
      if (detailTip == null) {
        break missingId;
      }

      id = R.id.name_edit;
      AppCompatEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_tip;
      TextView nameTip = ViewBindings.findChildViewById(rootView, id);
      if (nameTip == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      AppCompatEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_tip;
      TextView phoneTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.region_text;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.region_tip;
      TextView regionTip = ViewBindings.findChildViewById(rootView, id);
      if (regionTip == null) {
        break missingId;
      }

      id = R.id.tag_home;
      TextView tagHome = ViewBindings.findChildViewById(rootView, id);
      if (tagHome == null) {
        break missingId;
      }

      id = R.id.tag_other;
      TextView tagOther = ViewBindings.findChildViewById(rootView, id);
      if (tagOther == null) {
        break missingId;
      }

      id = R.id.tag_school;
      TextView tagSchool = ViewBindings.findChildViewById(rootView, id);
      if (tagSchool == null) {
        break missingId;
      }

      id = R.id.tag_tip;
      TextView tagTip = ViewBindings.findChildViewById(rootView, id);
      if (tagTip == null) {
        break missingId;
      }

      id = R.id.tag_work;
      TextView tagWork = ViewBindings.findChildViewById(rootView, id);
      if (tagWork == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after the lookups pass.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, button, contain,
          detailEdit, detailTip, nameEdit, nameTip, phoneEdit, phoneTip, regionText, regionTip,
          tagHome, tagOther, tagSchool, tagTip, tagWork);
    }
    // For example, if button and contain are found but detail_edit is not, id still equals
    // R.id.detail_edit, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
