package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Views of R.layout.item_comment. bind either fills every field or throws.
 */
public final class ItemCommentBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final ImageView avatar;

  @b0_2
  public final TextView content;

  @b0_2
  public final TextView nickname;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final TextView time;

  private ItemCommentBinding(@b0_2 ConstraintLayout rootView, @b0_2 ImageView avatar,
      @b0_2 TextView content, @b0_2 TextView nickname, @b0_2 RecyclerView recyclerView,
      @b0_2 TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.time = time;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ItemCommentBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemCommentBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemCommentBinding bind(@b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from com.qiyukf.unicorn.R, not the app's R. Both the lookup and the error
      // message use that value.
      id = com.qiyukf.unicorn.R.id.time;
      TextView time = (TextView) d_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommentBinding((ConstraintLayout) rootView, avatar, content, nickname,
          recyclerView, time);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
