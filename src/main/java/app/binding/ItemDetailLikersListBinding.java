/*
 * Wraps a layout whose root is itself an ImageView. The binding holds only that root, and bind
 * does no child lookups. inflate creates the view from the layout and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelrira.sneakers.R;

import java.util.Objects;

public final class ItemDetailLikersListBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private ItemDetailLikersListBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemDetailLikersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLikersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the ImageView root is returned. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_detail_likers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLikersListBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView", before the
    // cast is attempted.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not an ImageView.
    return new ItemDetailLikersListBinding((ImageView) rootView);
  }
}
