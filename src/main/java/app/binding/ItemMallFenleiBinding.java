/*
 * Wraps a layout whose root is a RecyclerView, exposing it both through getRoot and through a
 * public field. inflate builds the view and passes it to bind, which does no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelrira.sneakers.R;

import java.util.Objects;

public final class ItemMallFenleiBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  /**
   * Refers to the same object as root, since bind assigns both from the one view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemMallFenleiBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the RecyclerView root is returned. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallFenleiBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of failing later in the cast.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root is not a RecyclerView. The same reference is then
    // passed twice to the constructor.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ItemMallFenleiBinding((RecyclerView) rootView, recyclerView);
  }
}
