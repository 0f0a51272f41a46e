/*
 * Binds the activity_goods_detail screen. inflate() builds it, and bind() resolves eight required
 * children by id: a LinearLayoutCompat, two Buttons, three TextViews, a RecyclerView and an
 * ImageView. It stores them beside the ConstraintLayout root. The private constructor sets every
 * field once, so the binding holds the view references found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GoodsDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id bottom; the bottom_* children below are looked up separately from the
   * root, not from this view, so each is found wherever it sits under the root.
   */
  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final Button bottomAdd;

  @NonNull
  public final Button bottomBuy;

  @NonNull
  public final TextView bottomCart;

  @NonNull
  public final TextView bottomCollect;

  @NonNull
  public final TextView bottomKefu;

  /**
   * Looked up by R.id.recycler_view, the same id GoodsDetailOtherStyleBinding uses; each binding
   * searches only under its own root, so the two never pick up each other's list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleMore;

  private GoodsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat bottom,
      @NonNull Button bottomAdd, @NonNull Button bottomBuy, @NonNull TextView bottomCart,
      @NonNull TextView bottomCollect, @NonNull TextView bottomKefu,
      @NonNull RecyclerView recyclerView, @NonNull ImageView titleMore) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomAdd = bottomAdd;
    this.bottomBuy = bottomBuy;
    this.bottomCart = bottomCart;
    this.bottomCollect = bottomCollect;
    this.bottomKefu = bottomKefu;
    this.recyclerView = recyclerView;
    this.titleMore = titleMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the fully qualified R, which is the same class as the imported R, so mixing the two
    // forms in this file changes nothing.
    View root = inflater.inflate(com.pelrira.sneakers.R.layout.activity_goods_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Lookups run in field order, so when several children are missing only the first, counting
    // from bottom, is named in the exception.
    missingId: {
      id = R.id.bottom;
      LinearLayoutCompat bottom = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_add;
      Button bottomAdd = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomAdd == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_buy;
      Button bottomBuy = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomBuy == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_cart;
      TextView bottomCart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomCart == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_collect;
      TextView bottomCollect = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomCollect == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.bottom_kefu;
      TextView bottomKefu = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomKefu == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.pelrira.sneakers.R.id.title_more;
      ImageView titleMore = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast also requires a
      // ConstraintLayout at the top of the layout.
      return new GoodsDetailBinding((ConstraintLayout) rootView, bottom, bottomAdd, bottomBuy,
          bottomCart, bottomCollect, bottomKefu, recyclerView, titleMore);
    }
    // For example, if bottom_kefu is absent, id still holds R.id.bottom_kefu from its last
    // assignment, so the message ends with id/bottom_kefu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
