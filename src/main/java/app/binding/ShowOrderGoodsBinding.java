package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code item_goods_show_order.xml}
 */
public final class ShowOrderGoodsBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/button} with type Button. */
  @NonNull
  public final Button button;

  /** The view tagged {@code @+id/image} with type AppCompatImageView. */
  @NonNull
  public final AppCompatImageView image;

  /** The view tagged {@code @+id/price} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView price;

  /** The view tagged {@code @+id/size} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView size;

  /** The view tagged {@code @+id/title} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView title;

  /**
   * bind is the only caller, and it passes only views it has already found.
   */
  private ShowOrderGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView size, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.price = price;
    this.size = size;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root. The parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_goods_show_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowOrderGoodsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id set to that view's id for the message below.
    // Views after it are never searched.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      // Finding a view of a different class under this id throws ClassCastException here.
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ShowOrderGoodsBinding((ConstraintLayout) rootView, button, image, price, size,
          title);
    }
    // Reached only on a break. The resource name, not the integer id, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
