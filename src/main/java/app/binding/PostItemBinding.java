/*
 * Binds item_cylatia_wuzhan. inflate() builds the tree from the layout, and bind() resolves three
 * ImageViews and three TextViews by id in a fixed order, stopping at the first one that is
 * missing. The resulting binding holds those views and the ConstraintLayout root in final public
 * fields, which callers read to fill the row.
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

/**
 * Binds item_cylatia_wuzhan. All six child views are required, so none of the fields can be null
 * after construction.
 */
public final class PostItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemAvatar;

  @NonNull
  public final ImageView itemFavorIc;

  @NonNull
  public final TextView itemFavorNum;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemTitle;

  private PostItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemAvatar,
      @NonNull ImageView itemFavorIc, @NonNull TextView itemFavorNum, @NonNull ImageView itemImage,
      @NonNull TextView itemNickname, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemFavorIc = itemFavorIc;
    this.itemFavorNum = itemFavorNum;
    this.itemImage = itemImage;
    this.itemNickname = itemNickname;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView keeps one path for bind(): inflate
   * with attachToRoot true would return the parent, not this layout's root.
   */
  @NonNull
  public static PostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cylatia_wuzhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // The lookup order is item_avatar, item_favor_ic, item_favor_num, item_image, item_nickname,
    // item_title. If both item_image and item_title are absent, the exception names item_image,
    // because the block is left before item_title is tried.
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_favor_ic;
      ImageView itemFavorIc = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemFavorIc == null) {
        break missingId;
      }

      id = R.id.item_favor_num;
      TextView itemFavorNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemFavorNum == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast is not checked against the layout; a root of another type throws
      // ClassCastException here, after all six lookups have already run.
      return new PostItemBinding((ConstraintLayout) rootView, itemAvatar, itemFavorIc, itemFavorNum,
          itemImage, itemNickname, itemTitle);
    }
    // id holds the last value assigned before the break, so getResourceName names exactly the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
