package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for item_jifen_use_single, with an image and five text views, all required.
 */
public final class ItemJifenUseSingleBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final AppCompatImageView image;

  @b0_2
  public final TextView jifen;

  @b0_2
  public final TextView orderNum;

  @b0_2
  public final TextView price;

  @b0_2
  public final TextView time;

  @b0_2
  public final TextView title;

  private ItemJifenUseSingleBinding(@b0_2 ConstraintLayout rootView,
      @b0_2 AppCompatImageView image, @b0_2 TextView jifen, @b0_2 TextView orderNum,
      @b0_2 TextView price, @b0_2 TextView time, @b0_2 TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.jifen = jifen;
    this.orderNum = orderNum;
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ItemJifenUseSingleBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemJifenUseSingleBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It is attached below, only when asked, and must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_jifen_use_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemJifenUseSingleBinding bind(@b0_2 View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // Lookups run in field order. Only the first missing view is reported.
    missingId: {
      id = R.id.image;
      // A view with this id that is not an AppCompatImageView throws ClassCastException here.
      AppCompatImageView image = (AppCompatImageView) d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = (TextView) d_2.a(rootView, id);
      if (jifen == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = (TextView) d_2.a(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) d_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      // time and title take their ids from the library's R class, while the other ids come from
      // the app's R. The layout must use those ids.
      id = com.qiyukf.unicorn.R.id.time;
      TextView time = (TextView) d_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.qiyukf.unicorn.R.id.title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemJifenUseSingleBinding((ConstraintLayout) rootView, image, jifen, orderNum,
          price, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
