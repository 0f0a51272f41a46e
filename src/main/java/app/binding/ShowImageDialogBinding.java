package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code dialog_show_image.xml}
 */
public final class ShowImageDialogBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/view_pager} with type ViewPager2. */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind calls this only once the pager has been found.
   */
  private ShowImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that the returned view is the root.
    View root = inflater.inflate(R.layout.dialog_show_image, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImageDialogBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // There is a single lookup, so a break always reports view_pager.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ShowImageDialogBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
