/*
 * Gives typed access to the dialog_choose_pay layout. inflate() creates the tree, and bind()
 * fetches three TextViews by the ids ali, tip and wx and stores them as aliPay, tip and wxPay next
 * to the ConstraintLayout root. Callers use the fields and getRoot() after one of the factory
 * methods returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChoosePayDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aliPay;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView wxPay;

  private ChoosePayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aliPay,
      @NonNull TextView tip, @NonNull TextView wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.tip = tip;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent, when given, supply layout params without
    // adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Each lookup sets id before its null test, so leaving the block keeps the id of the first
    // child not found. Because the order is ali, tip, wx, that is the one reported when several
    // are missing.
    missingId: {
      id = R.id.ali;
      TextView aliPay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wxPay = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ChoosePayDialogBinding((ConstraintLayout) rootView, aliPay, tip, wxPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
