/*
 * Wraps the item_comment_goods_image layout. inflate inflates it, optionally adds it to a parent,
 * and hands it to bind, which only null-checks and casts the view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout's root is itself the ImageView, so there are no children to look up and getRoot() returns
 * the image.
 */
public final class ItemCommentGoodsImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemCommentGoodsImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_goods_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGoodsImageBinding bind(@NonNull View rootView) {
    // A null view fails here with "rootView" as the message. A non-null view of another type fails
    // on the next step with ClassCastException, since the cast to ImageView is the only check of
    // the layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommentGoodsImageBinding((ImageView) rootView);
  }
}
