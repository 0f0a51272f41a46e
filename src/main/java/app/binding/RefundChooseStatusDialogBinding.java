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
 * Binds dialog_refund_choose_status. item1 and item2 are both required.
 */
public final class RefundChooseStatusDialogBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final TextView item1;

  @b0_2
  public final TextView item2;

  private RefundChooseStatusDialogBinding(@b0_2 ConstraintLayout rootView,
      @b0_2 TextView item1, @b0_2 TextView item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static RefundChooseStatusDialogBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RefundChooseStatusDialogBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root itself. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_refund_choose_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RefundChooseStatusDialogBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // item1 is checked first, so when both are missing the message names item1.
    missingId: {
      id = R.id.item1;
      TextView item1 = (TextView) d_2.a(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = (TextView) d_2.a(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      return new RefundChooseStatusDialogBinding((ConstraintLayout) rootView, item1, item2);
    }
    // Resources.getResourceName throws NotFoundException if the id has no name in this view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
