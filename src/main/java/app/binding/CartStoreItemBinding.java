/*
 * Gives typed access to the item_cart_store layout. inflate() builds the view tree and hands its
 * root to bind(), which looks up the check box, image and title by id and keeps them, with the
 * ConstraintLayout root, in final fields. Callers read the public fields and getRoot() once a
 * factory method returns. bind() alone serves a view that was already inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CartStoreItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private CartStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_width and layout_height are not turned into
   * LayoutParams, and the view is returned detached.
   */
  @NonNull
  public static CartStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; the addView below attaches it, and bind() gets the same root either way.
    View root = inflater.inflate(R.layout.item_cart_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartStoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CartStoreItemBinding((ConstraintLayout) rootView, checkBox, image, title);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into a package:id/name string, so a layout without a title gives a message ending in
    // id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
