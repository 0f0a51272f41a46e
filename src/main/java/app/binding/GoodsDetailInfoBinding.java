/*
 * Binds item_goods_detail_info. bind() requires five children (imageVip, payNum, price, priceOld
 * and title) and builds the binding only when every one is found. Callers fill them once inflate()
 * or bind() returns. A missing child stops binding with a NullPointerException that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoodsDetailInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final TextView payNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOld;

  @NonNull
  public final TextView title;

  private GoodsDetailInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageVip,
      @NonNull TextView payNum, @NonNull TextView price, @NonNull TextView priceOld,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageVip = imageVip;
    this.payNum = payNum;
    this.price = price;
    this.priceOld = priceOld;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the value returned is this layout's root and not the
    // parent; addView below handles attaching.
    View root = inflater.inflate(R.layout.item_goods_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path after id is set,
    // rather than repeating the throw five times.
    missingId: {
      id = R.id.image_vip;
      ImageView imageVip = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.pay_num;
      TextView payNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (payNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_old;
      TextView priceOld = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceOld == null) {
        break missingId;
      }

      // title is searched last. Since ids are resolved only under this root, the R.id.title shared
      // with other item layouts cannot match a view outside it.
      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GoodsDetailInfoBinding((ConstraintLayout) rootView, imageVip, payNum, price,
          priceOld, title);
    }
    // getResourceName maps id to its full name; a layout that has the three earlier views but
    // lacks price_old reports id/price_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
