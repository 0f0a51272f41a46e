/*
 * Binds the fragment_car layout: a list, a select-all check box, a bottom bar with an image and
 * two text views, an empty-state group and a title row, all inside a root ConstraintLayout. bind
 * resolves eleven child ids one after another and stops at the first absent one, throwing a
 * NullPointerException that names it. A binding therefore either has every field set or is never
 * created. Both inflate overloads only produce the root view and defer to bind.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;

public final class FragmentCarBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomDelete;

  @NonNull
  public final TextView bottomJiesuan;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final ConstraintLayout cartBottom;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ImageView emptyImage;

  /**
   * This field is typed as ImageView despite its name, matching the cast in bind, so the view with
   * id empty_text in this layout must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleClear;

  private FragmentCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomDelete,
      @NonNull TextView bottomJiesuan, @NonNull TextView bottomPrice,
      @NonNull ConstraintLayout cartBottom, @NonNull CheckBox checkAll,
      @NonNull ConstraintLayout empty, @NonNull ImageView emptyImage, @NonNull ImageView emptyText,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull ImageView titleClear) {
    this.rootView = rootView;
    this.bottomDelete = bottomDelete;
    this.bottomJiesuan = bottomJiesuan;
    this.bottomPrice = bottomPrice;
    this.cartBottom = cartBottom;
    this.checkAll = checkAll;
    this.empty = empty;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleClear = titleClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller adds getRoot() to a container itself when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. A true
    // attachToParent with a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // The lookup order below decides which id the error reports. If both bottom_price and
    // recycler_view are absent, the message names bottom_price because the block is left at the
    // first null.
    missingId: {
      id = R.id.bottom_delete;
      ImageView bottomDelete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomDelete == null) {
        break missingId;
      }

      id = R.id.bottom_jiesuan;
      TextView bottomJiesuan = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomJiesuan == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.cart_bottom;
      ConstraintLayout cartBottom = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cartBottom == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.empty;
      ConstraintLayout empty = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      // Cast to ImageView, so a TextView carrying this id would fail with ClassCastException
      // rather than reach the null check.
      ImageView emptyText = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only this id comes from R. Every other id here is from the app's R, so
      // the layout must use that library's title id.
      id = R.id.title;
      // R.id.title here resolves through the same imported R class as every other id in this
      // method.
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_clear;
      ImageView titleClear = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleClear == null) {
        break missingId;
      }

      // rootView is cast again here. A root that is not a ConstraintLayout throws
      // ClassCastException only after all eleven lookups succeed.
      return new FragmentCarBinding((ConstraintLayout) rootView, bottomDelete, bottomJiesuan,
          bottomPrice, cartBottom, checkAll, empty, emptyImage, emptyText, recyclerView, title,
          titleClear);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
