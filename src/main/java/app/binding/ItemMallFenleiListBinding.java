/*
 * Gives typed access to the root ConstraintLayout and its ImageView and TextView children in the
 * item_mall_fenlei_list layout. inflate creates the view tree and passes it to bind. bind finds
 * both children by id and builds the binding, or throws an error naming the first child not found.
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

/**
 * 分类商品列表
 */
public final class ItemMallFenleiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemMallFenleiListBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallFenleiListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so container layout params are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallFenleiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root comes back. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_mall_fenlei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallFenleiListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // image is tried before title. If image is missing, the block is left with id as R.id.image
    // and title is not looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemMallFenleiListBinding((ConstraintLayout) rootView, image, title);
    }
    // The recorded id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
