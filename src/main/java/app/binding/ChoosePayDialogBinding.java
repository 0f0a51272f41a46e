package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds dialog_choose_pay. The fields aliPay and wxPay map to the ids ali and wx, not to ids with
 * the same names.
 */
public final class ChoosePayDialogBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final TextView aliPay;

  @b0_2
  public final TextView tip;

  @b0_2
  public final TextView wxPay;

  private ChoosePayDialogBinding(@b0_2 ConstraintLayout rootView, @b0_2 TextView aliPay,
      @b0_2 TextView tip, @b0_2 TextView wxPay) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.tip = tip;
    this.wxPay = wxPay;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ChoosePayDialogBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ChoosePayDialogBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ChoosePayDialogBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.ali;
      TextView aliPay = (TextView) d_2.a(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) d_2.a(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wxPay = (TextView) d_2.a(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      return new ChoosePayDialogBinding((ConstraintLayout) rootView, aliPay, tip, wxPay);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
