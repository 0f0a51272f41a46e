/*
 * Wraps the item_jifen_use_single layout: a ConstraintLayout root with an AppCompatImageView and
 * five TextViews stored as jifen, orderNum, price, time and title. The inflate overloads inflate
 * the layout and delegate to bind, which looks up the six children one at a time and builds the
 * instance only when all are present. Fields are final and public, so callers read the views
 * directly, and the binding keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemJifenUseSingleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView jifen;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemJifenUseSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView jifen, @NonNull TextView orderNum,
      @NonNull TextView price, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.jifen = jifen;
    this.orderNum = orderNum;
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenUseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenUseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attach makes the inflater return the layout root. The optional attach that follows
    // fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_jifen_use_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenUseSingleBinding bind(@NonNull View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // Lookups run image, jifen, order_num, price, time, title; each break exits this block with id
    // set to the entry that returned null.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jifen;
      TextView jifen = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (jifen == null) {
        break missingId;
      }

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

      // The root cast assumes a ConstraintLayout; any other type of view throws ClassCastException
      // here even when all six children were found.
      return new ItemJifenUseSingleBinding((ConstraintLayout) rootView, image, jifen, orderNum,
          price, time, title);
    }
    // Example: with price missing, image, jifen and order_num resolve, id stays R.id.price, and
    // the exception message names the price resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
