/*
 * Inflates or wraps a layout rooted in a CardView, unlike the ConstraintLayout roots of the other
 * bindings. It keeps typed references to an image and four TextViews: title, price, originalPrice
 * and payCount. Both inflate overloads end in bind. bind builds the object through the private
 * constructor only after all five lookups succeed, so no public field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

public final class ItemMallProductListBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and callers need no cast.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind creates instances.
   */
  private ItemMallProductListBinding(@NonNull CardView root, @NonNull ImageView image,
      @NonNull TextView originalPrice, @NonNull TextView payCount, @NonNull TextView price,
      @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.originalPrice = originalPrice;
    this.payCount = payCount;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallProductListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order image, original_price, pay_count, price, title; for example, if
    // only pay_count is missing, the first two succeed and the exception names pay_count.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay_count;
      TextView payCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new ItemMallProductListBinding((CardView) rootView, image, originalPrice, payCount,
          price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
