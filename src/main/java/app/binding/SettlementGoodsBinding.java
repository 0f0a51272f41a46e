package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code item_settlement_goods.xml}
 */
public final class SettlementGoodsBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/goods_title} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView goodsTitle;

  /** The view tagged {@code @+id/image} with type AppCompatImageView. */
  @NonNull
  public final AppCompatImageView image;

  /** The view tagged {@code @+id/number} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView number;

  /** The view tagged {@code @+id/price} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView price;

  /** The view tagged {@code @+id/refund} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView refund;

  /** The view tagged {@code @+id/size} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView size;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public view
   * fields is ever null.
   */
  private SettlementGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goodsTitle, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView refund, @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.goodsTitle = goodsTitle;
    this.image = image;
    this.number = number;
    this.price = price;
    this.refund = refund;
    this.size = size;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; it is not re-inflated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, which
    // bind needs. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_settlement_goods, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementGoodsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so id names the view that failed. For
    // example, a layout without price leaves id = R.id.price.
    missingId: {
      id = R.id.goods_title;
      // A view with this id but of another class throws ClassCastException here, not the
      // missing-view error below.
      AppCompatTextView goodsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refund;
      AppCompatTextView refund = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new SettlementGoodsBinding((ConstraintLayout) rootView, goodsTitle, image, number,
          price, refund, size);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
