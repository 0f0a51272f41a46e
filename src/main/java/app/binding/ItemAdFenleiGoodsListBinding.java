/*
 * Gives typed access to the root ConstraintLayout and five child views of the
 * item_ad_fenlei_goods_list layout. The inflate overloads create the tree from that layout and
 * pass it to bind. bind finds each child by id and either returns a binding or throws an error
 * naming the first view not found. Because inflate accepts a parent and an attach flag, it can be
 * called from an adapter that creates row views without attaching them.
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
 * 分类广告商品列表
 */
public final class ItemAdFenleiGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Only the view reference is kept; its text is set by the caller.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  /**
   * 原价
   */
  @NonNull
  public final TextView originalPrice;

  /**
   * Bound separately from originalPrice, so each price text can be set on its own.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemAdFenleiGoodsListBinding(@NonNull ConstraintLayout root, @NonNull TextView count,
      @NonNull ImageView image, @NonNull TextView originalPrice, @NonNull TextView price,
      @NonNull TextView title) {
    this.root = root;
    this.count = count;
    this.image = image;
    this.originalPrice = originalPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAdFenleiGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdFenleiGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the row root itself is returned. If attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_ad_fenlei_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdFenleiGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Ids are tried in the order count, image, original_price, price, title, and the first null
    // ends the search. For example, with count and image present but original_price absent, id is
    // R.id.original_price and price and title are never looked up.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, R.id.count);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, R.id.original_price);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemAdFenleiGoodsListBinding((ConstraintLayout) rootView, count, image,
          originalPrice, price, title);
    }
    // Converts the int id into its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
