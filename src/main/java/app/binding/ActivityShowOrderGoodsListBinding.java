/*
 * Gives typed access to the layout listing an order's goods: one RecyclerView under a LinearLayout
 * root. inflate creates the view tree and forwards it to bind. bind is public and static, so it
 * can also be called directly on a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of R.layout.activity_show_order_goods_list.
 */
public final class ActivityShowOrderGoodsListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityShowOrderGoodsListBinding(@NonNull LinearLayout rootView,
          @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done after inflation. A null parent is
    // therefore fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowOrderGoodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // A null result here means recycler_view is absent, and the check below turns it into a
      // NullPointerException that names the id.
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityShowOrderGoodsListBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
