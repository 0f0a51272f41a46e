package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for item_comment_goods: avatar, content, nickname, rating bar, a nested RecyclerView and
 * time. All of them are required.
 */
public final class ItemCommentGoodsBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ImageView avatar;

  @b0_2
  public final TextView content;

  @b0_2
  public final TextView nickname;

  @b0_2
  public final RatingBar ratingBar;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final TextView time;

  private ItemCommentGoodsBinding(@b0_2 ConstraintLayout rootView, @b0_2 ImageView avatar,
      @b0_2 TextView content, @b0_2 TextView nickname, @b0_2 RatingBar ratingBar,
      @b0_2 RecyclerView recyclerView, @b0_2 TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.nickname = nickname;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ItemCommentGoodsBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemCommentGoodsBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It is attached below, and only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemCommentGoodsBinding bind(@b0_2 View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // Lookups run in field order. When several views are missing, only the first is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) d_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) d_2.a(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The id is ratingbar, all lower case. The field name does not follow it.
      id = R.id.ratingbar;
      RatingBar ratingBar = (RatingBar) d_2.a(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the library's R class, not the app's. The time view in the layout must
      // use that id.
      id = com.qiyukf.unicorn.R.id.time;
      TextView time = (TextView) d_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCommentGoodsBinding((ConstraintLayout) rootView, avatar, content, nickname,
          ratingBar, recyclerView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
