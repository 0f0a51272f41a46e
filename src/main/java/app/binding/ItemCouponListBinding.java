package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelrira.sneakers.R;

/**
 * Binding for R.layout.item_coupon_list. Its root is a CardView, so bind casts rootView to
 * CardView and throws ClassCastException for any other root type.
 */
public final class ItemCouponListBinding implements e4.c_2 {
  @h.b0_2
  private final CardView rootView;

  @h.b0_2
  public final Button button;

  @h.b0_2
  public final TextView note;

  @h.b0_2
  public final TextView priceMeet;

  @h.b0_2
  public final TextView priceReduce;

  @h.b0_2
  public final TextView time;

  @h.b0_2
  public final TextView title;

  private ItemCouponListBinding(@h.b0_2 CardView rootView, @h.b0_2 Button button,
      @h.b0_2 TextView note, @h.b0_2 TextView priceMeet, @h.b0_2 TextView priceReduce,
      @h.b0_2 TextView time, @h.b0_2 TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.note = note;
    this.priceMeet = priceMeet;
    this.priceReduce = priceReduce;
    this.time = time;
    this.title = title;
  }

  @Override
  @h.b0_2
  public CardView c() {
    return rootView;
  }

  @h.b0_2
  public static ItemCouponListBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static ItemCouponListBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but still returns
    // the CardView as the root.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static ItemCouponListBinding bind(@h.b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) e4.d_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) e4.d_2.a(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.price_meet;
      TextView priceMeet = (TextView) e4.d_2.a(rootView, id);
      if (priceMeet == null) {
        break missingId;
      }

      id = R.id.price_reduce;
      TextView priceReduce = (TextView) e4.d_2.a(rootView, id);
      if (priceReduce == null) {
        break missingId;
      }

      // This id and the title id below come from com.qiyukf.unicorn.R instead of the app's R. The
      // layout must use those same ids, or the lookup returns null and bind throws.
      id = com.qiyukf.unicorn.R.id.time;
      TextView time = (TextView) e4.d_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.qiyukf.unicorn.R.id.title;
      TextView title = (TextView) e4.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCouponListBinding((CardView) rootView, button, note, priceMeet, priceReduce,
          time, title);
    }
    // Names the first missing view in lookup order, so with several absent, only the earliest one
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
