package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binds item_cylatia_wuzhan. All six child views are required, so none of the fields can be null
 * after construction.
 */
public final class PostItemBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ImageView itemAvatar;

  @b0_2
  public final ImageView itemFavorIc;

  @b0_2
  public final TextView itemFavorNum;

  @b0_2
  public final ImageView itemImage;

  @b0_2
  public final TextView itemNickname;

  @b0_2
  public final TextView itemTitle;

  private PostItemBinding(@b0_2 ConstraintLayout rootView, @b0_2 ImageView itemAvatar,
      @b0_2 ImageView itemFavorIc, @b0_2 TextView itemFavorNum, @b0_2 ImageView itemImage,
      @b0_2 TextView itemNickname, @b0_2 TextView itemTitle) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemFavorIc = itemFavorIc;
    this.itemFavorNum = itemFavorNum;
    this.itemImage = itemImage;
    this.itemNickname = itemNickname;
    this.itemTitle = itemTitle;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static PostItemBinding inflate(@b0_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @b0_2
  public static PostItemBinding inflate(@b0_2 LayoutInflater inflater, @c0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cylatia_wuzhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static PostItemBinding bind(@b0_2 View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Lookups follow field order. If several views are absent, the exception names the earliest,
    // for example item_avatar before item_title.
    missingId: {
      id = R.id.item_avatar;
      ImageView itemAvatar = (ImageView) d_2.a(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_favor_ic;
      ImageView itemFavorIc = (ImageView) d_2.a(rootView, id);
      if (itemFavorIc == null) {
        break missingId;
      }

      id = R.id.item_favor_num;
      TextView itemFavorNum = (TextView) d_2.a(rootView, id);
      if (itemFavorNum == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) d_2.a(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = (TextView) d_2.a(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) d_2.a(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new PostItemBinding((ConstraintLayout) rootView, itemAvatar, itemFavorIc, itemFavorNum,
          itemImage, itemNickname, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
