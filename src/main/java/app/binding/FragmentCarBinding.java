package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;

/**
 * Binding for R.layout.fragment_car. All eleven child views must be present, and nothing is
 * constructed until every lookup has succeeded.
 */
public final class FragmentCarBinding implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  @h.b0_2
  public final ImageView bottomDelete;

  @h.b0_2
  public final TextView bottomJiesuan;

  @h.b0_2
  public final TextView bottomPrice;

  @h.b0_2
  public final ConstraintLayout cartBottom;

  @h.b0_2
  public final CheckBox checkAll;

  @h.b0_2
  public final ConstraintLayout empty;

  @h.b0_2
  public final ImageView emptyImage;

  /**
   * Typed ImageView, and bind casts to ImageView. The view with id empty_text in this layout must
   * be an ImageView, or the cast throws ClassCastException.
   */
  @h.b0_2
  public final ImageView emptyText;

  @h.b0_2
  public final RecyclerView recyclerView;

  @h.b0_2
  public final TextView title;

  @h.b0_2
  public final ImageView titleClear;

  private FragmentCarBinding(@h.b0_2 ConstraintLayout rootView, @h.b0_2 ImageView bottomDelete,
      @h.b0_2 TextView bottomJiesuan, @h.b0_2 TextView bottomPrice,
      @h.b0_2 ConstraintLayout cartBottom, @h.b0_2 CheckBox checkAll,
      @h.b0_2 ConstraintLayout empty, @h.b0_2 ImageView emptyImage, @h.b0_2 ImageView emptyText,
      @h.b0_2 RecyclerView recyclerView, @h.b0_2 TextView title, @h.b0_2 ImageView titleClear) {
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
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static FragmentCarBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static FragmentCarBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. The parent is attached separately
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static FragmentCarBinding bind(@h.b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each null lookup breaks out to the throw below. The order of the lookups decides which id
    // the message reports when several are missing.
    missingId: {
      id = R.id.bottom_delete;
      ImageView bottomDelete = (ImageView) e4.d_2.a(rootView, id);
      if (bottomDelete == null) {
        break missingId;
      }

      id = R.id.bottom_jiesuan;
      TextView bottomJiesuan = (TextView) e4.d_2.a(rootView, id);
      if (bottomJiesuan == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = (TextView) e4.d_2.a(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.cart_bottom;
      ConstraintLayout cartBottom = (ConstraintLayout) e4.d_2.a(rootView, id);
      if (cartBottom == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = (CheckBox) e4.d_2.a(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.empty;
      ConstraintLayout empty = (ConstraintLayout) e4.d_2.a(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = (ImageView) e4.d_2.a(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      ImageView emptyText = (ImageView) e4.d_2.a(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) e4.d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only this id comes from com.qiyukf.unicorn.R. Every other id here is from the app's R, so
      // the layout must use that library's title id.
      id = com.qiyukf.unicorn.R.id.title;
      TextView title = (TextView) e4.d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_clear;
      ImageView titleClear = (ImageView) e4.d_2.a(rootView, id);
      if (titleClear == null) {
        break missingId;
      }

      return new FragmentCarBinding((ConstraintLayout) rootView, bottomDelete, bottomJiesuan,
          bottomPrice, cartBottom, checkAll, empty, emptyImage, emptyText, recyclerView, title,
          titleClear);
    }
    // id holds the first failed lookup, for example recycler_view when the list and everything
    // after it are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
