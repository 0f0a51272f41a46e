/*
 * Binds dialog_refund_choose_status: two TextViews, item1 and item2, are looked up by id under a
 * ConstraintLayout root and kept in final public fields. inflate() creates the tree and then calls
 * bind(). bind() throws NullPointerException carrying the resource name of whichever item it finds
 * missing first.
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

public final class RefundChooseStatusDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  private RefundChooseStatusDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView item1, @NonNull TextView item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundChooseStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundChooseStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a non-null parent, attachToRoot is false so the returned view is this layout's own
    // root; addView attaches it only if attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_refund_choose_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundChooseStatusDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // item1 is checked before item2, so when both are absent only item1 is named.
    missingId: {
      id = R.id.item1;
      TextView item1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      return new RefundChooseStatusDialogBinding((ConstraintLayout) rootView, item1, item2);
    }
    // For example, if item1 exists but item2 does not, id is R.id.item2 at the break, and the
    // message ends in id/item2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
