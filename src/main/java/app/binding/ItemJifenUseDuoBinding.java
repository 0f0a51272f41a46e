/*
 * Binds the views of R.layout.item_jifen_use_duo: four text views and a nested RecyclerView under
 * a ConstraintLayout root. Apart from orderNum and recyclerView, it uses the same ids as
 * ItemJifenGetBinding. Both inflate overloads end in bind, which finds each child by id in order
 * and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemJifenUseDuoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  private ItemJifenUseDuoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView jifen,
      @NonNull TextView orderNum, @NonNull TextView price, @NonNull RecyclerView recyclerView,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.jifen = jifen;
    this.orderNum = orderNum;
    this.price = price;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenUseDuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenUseDuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the item root. Attaching, if requested, follows by
    // hand.
    View root = inflater.inflate(R.layout.item_jifen_use_duo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenUseDuoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jifen;
      TextView jifen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (jifen == null) {
        break missingId;
      }

      // order_num is checked second, so a layout missing it fails here before price, recycler_view
      // or time are looked for.
      id = R.id.order_num;
      TextView orderNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The search is limited to rootView's tree, so the list found is the one nested in this
      // item.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemJifenUseDuoBinding((ConstraintLayout) rootView, jifen, orderNum, price,
          recyclerView, time);
    }
    // Runs only after a break. id then holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
