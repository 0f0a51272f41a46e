package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code activity_jubao.xml}
 */
public final class JubaoBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/apply} with type TextView. */
  @NonNull
  public final TextView apply;

  /** The view tagged {@code @+id/recycler_view} with type RecyclerView. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind constructs this, with both children already found.
   */
  private JubaoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.apply = apply;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JubaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_jubao, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JubaoBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // A missing apply stops the block before recycler_view is searched, with id = R.id.apply.
    missingId: {
      id = R.id.apply;
      TextView apply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new JubaoBinding((ConstraintLayout) rootView, apply, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
