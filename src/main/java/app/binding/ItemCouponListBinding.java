/*
 * Binds the item_coupon_list layout, whose root is a CardView holding a button and five text
 * views. bind looks up the six children in the order button, note, price_meet, price_reduce, time,
 * title, and returns a binding only when all are present. The first missing one ends the search
 * and is reported by resource name in a NullPointerException. inflate builds the view tree and
 * then calls bind on its root.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelrira.sneakers.R;

public final class ItemCouponListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView priceMeet;

  @NonNull
  public final TextView priceReduce;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemCouponListBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull TextView note, @NonNull TextView priceMeet, @NonNull TextView priceReduce,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.note = note;
    this.priceMeet = priceMeet;
    this.priceReduce = priceReduce;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root is inflated without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the card itself is returned, so bind receives the CardView even when
    // parent is given. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // For example, a layout lacking both time and title fails on time, since the block is left at
    // the first null lookup.
    missingId: {
      id = R.id.button;
      Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.price_meet;
      TextView priceMeet = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceMeet == null) {
        break missingId;
      }

      id = R.id.price_reduce;
      TextView priceReduce = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceReduce == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, not ConstraintLayout, so binding a root of another class
      // throws ClassCastException.
      return new ItemCouponListBinding((CardView) rootView, button, note, priceMeet, priceReduce,
          time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
