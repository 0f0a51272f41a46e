package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code item_settlement_store.xml}
 */
public final class SettlementStoreBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/image} with type AppCompatImageView. */
  @NonNull
  public final AppCompatImageView image;

  /** The view tagged {@code @+id/title} with type AppCompatTextView. */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Both children are known to be non-null when bind calls this.
   */
  private SettlementStoreBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root loses its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the return value is the root, not the parent.
    View root = inflater.inflate(R.layout.item_settlement_store, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementStoreBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // id tracks the current lookup, so a miss on title reports title, not image.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast.
      return new SettlementStoreBinding((ConstraintLayout) rootView, image, title);
    }
    // The missing view's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
