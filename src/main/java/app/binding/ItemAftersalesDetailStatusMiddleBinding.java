/*
 * Inflates or wraps a layout holding a content TextView and an ImageView ic under a
 * ConstraintLayout root, and keeps typed references to both. Both inflate overloads end in bind.
 * bind builds an instance through the private constructor only once both lookups succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

public final class ItemAftersalesDetailStatusMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ic;

  private ItemAftersalesDetailStatusMiddleBinding(@NonNull ConstraintLayout root,
      @NonNull TextView content, @NonNull ImageView ic) {
    this.root = root;
    this.content = content;
    this.ic = ic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAftersalesDetailStatusMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersalesDetailStatusMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is attached below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_aftersales_detail_status_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftersalesDetailStatusMiddleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If content is missing, id still holds R.id.content when the block is left, so that name goes
    // into the exception; ic is only looked up after content is found.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemAftersalesDetailStatusMiddleBinding((ConstraintLayout) rootView, content, ic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
