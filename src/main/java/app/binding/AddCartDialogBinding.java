/*
 * Wraps the dialog_add_cart layout so callers get typed, non-null access to its ConstraintLayout
 * root and ten child views. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child id in a fixed order and constructs the wrapper only when every lookup
 * succeeds; otherwise it throws naming the first absent id. Callers keep the returned object, read
 * its public fields, and show getRoot, and each inflate call yields a fresh view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrira.sneakers.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is assigned once in the private constructor, so an instance exists only after
 * inflate or bind has found all views.
 */
public final class AddCartDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView count;

  @NonNull
  public final ConstraintLayout countContain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final TextView title;

  private AddCartDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView count, @NonNull ConstraintLayout countContain, @NonNull ImageView image,
      @NonNull ImageView minus, @NonNull ImageView plus, @NonNull TextView price,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewColor,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.count = count;
    this.countContain = countContain;
    this.image = image;
    this.minus = minus;
    this.plus = plus;
    this.price = price;
    this.recyclerView = recyclerView;
    this.recyclerViewColor = recyclerViewColor;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than
    // parent, while a non-null parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.dialog_add_cart, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCartDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids are checked top to bottom, and the first absent one ends the search; if both price and
      // title were missing, the exception would name price because its check runs first.
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_contain;
      ConstraintLayout countContain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (countContain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_color;
      RecyclerView recyclerViewColor = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      // Only this id comes from R. The layout must use that library id for
      // title, or bind throws.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose class is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new AddCartDialogBinding((ConstraintLayout) rootView, button, count, countContain,
          image, minus, plus, price, recyclerView, recyclerViewColor, title);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
