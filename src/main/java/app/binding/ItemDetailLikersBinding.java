/*
 * Gives typed access to the root ConstraintLayout, a TextView and a RecyclerView of the
 * item_detail_likers layout. inflate creates the tree and hands it to bind, which finds both
 * children by id or throws an error naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

/**
 * 商品点赞用户列表
 */
public final class ItemDetailLikersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * 点赞数量
   */
  @NonNull
  public final TextView number;

  /**
   * bind gives this RecyclerView no adapter or layout manager; the caller must set both before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemDetailLikersBinding(@NonNull ConstraintLayout root, @NonNull TextView number,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.number = number;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDetailLikersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLikersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_detail_likers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLikersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // number is looked up before recycler_view. If both are missing, only number is reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemDetailLikersBinding((ConstraintLayout) rootView, number, recyclerView);
    }
    // The package:type/entry name of the recorded id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
