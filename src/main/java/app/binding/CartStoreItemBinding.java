package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds item_cart_store. The check box, image and title are all required, so callers never see a
 * null field.
 */
public final class CartStoreItemBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final CheckBox checkBox;

  @b0_2
  public final ImageView image;

  @b0_2
  public final TextView title;

  private CartStoreItemBinding(@b0_2 ConstraintLayout rootView, @b0_2 CheckBox checkBox,
      @b0_2 ImageView image, @b0_2 TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.title = title;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static CartStoreItemBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static CartStoreItemBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the layout root as the return value while still using parent for
    // LayoutParams. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_cart_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static CartStoreItemBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Order decides which id is named: with both image and title missing, the message names image.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) d_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.qiyukf.unicorn.R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CartStoreItemBinding((ConstraintLayout) rootView, checkBox, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
