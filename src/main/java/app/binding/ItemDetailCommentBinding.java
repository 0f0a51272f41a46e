/*
 * Binds the item_detail_comment layout. inflate builds it and passes the root to bind, which finds
 * the number TextView, the recyclerView RecyclerView and the tip TextView by id, in that order.
 * bind throws a NullPointerException naming the first of these that is absent, and the root must
 * be a ConstraintLayout or its cast throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDetailCommentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tip;

  private ItemDetailCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView number,
      @NonNull RecyclerView recyclerView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.number = number;
    this.recyclerView = recyclerView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated item root, not parent, reaches bind. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The RecyclerView is only found and stored here; no adapter or layout manager is set, so
      // the caller supplies them before it can show items.
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemDetailCommentBinding((ConstraintLayout) rootView, number, recyclerView, tip);
    }
    // Only reached after a failed lookup, so id holds the missing view's id, which becomes its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
