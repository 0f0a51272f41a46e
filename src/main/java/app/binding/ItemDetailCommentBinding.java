package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for R.layout.item_detail_comment. Only bind constructs it, so number, recyclerView and
 * tip are never null.
 */
public final class ItemDetailCommentBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final TextView number;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final TextView tip;

  private ItemDetailCommentBinding(@b0_2 ConstraintLayout rootView, @b0_2 TextView number,
      @b0_2 RecyclerView recyclerView, @b0_2 TextView tip) {
    this.rootView = rootView;
    this.number = number;
    this.recyclerView = recyclerView;
    this.tip = tip;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ItemDetailCommentBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ItemDetailCommentBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemDetailCommentBinding bind(@b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run number, recycler_view, tip, and the first one missing is the id named in the
    // exception. rootView must be a ConstraintLayout for the final cast.
    missingId: {
      id = R.id.number;
      TextView number = (TextView) d_2.a(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) d_2.a(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemDetailCommentBinding((ConstraintLayout) rootView, number, recyclerView, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
