/*
 * Binds item_goods_detail_other_style, exposing one RecyclerView found by id under a ShadowLayout
 * root. inflate() creates the tree and passes its root to bind(). bind() throws a
 * NullPointerException naming recycler_view when that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_goods_detail_other_style, whose root is a ShadowLayout rather than a
 * ConstraintLayout, so getRoot() returns that type.
 */
public final class GoodsDetailOtherStyleBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private GoodsDetailOtherStyleBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailOtherStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailOtherStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent, if given, only provides layout params; addView below
    // attaches the view when asked.
    View root = inflater.inflate(R.layout.item_goods_detail_other_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailOtherStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // With a single lookup, leaving this block can only mean recycler_view was not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root view to be a ShadowLayout; passing bind() a view from another
      // layout fails here with ClassCastException if its root differs, even when it has a
      // recycler_view child.
      return new GoodsDetailOtherStyleBinding((ShadowLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
