/*
 * Gives typed access to the root ConstraintLayout and three child views of the activity_search
 * layout. inflate creates the tree and passes it to bind, which resolves each child by id and
 * throws an error naming the first one missing. All fields are final and no other state is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText editSearch;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View headBg;

  @NonNull
  public final ImageView titleBack;

  private ActivitySearchBinding(@NonNull ConstraintLayout root, @NonNull EditText editSearch,
      @NonNull View headBg, @NonNull ImageView titleBack) {
    this.root = root;
    this.editSearch = editSearch;
    this.headBg = headBg;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout root is returned. When attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Lookups run edit_search, head_bg, title_back. If only title_back is absent, id holds
    // R.id.title_back when the block is left.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, R.id.edit_search);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.head_bg;
      View headBg = ViewBindings.findChildViewById(rootView, R.id.head_bg);
      if (headBg == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, R.id.title_back);
      if (titleBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, editSearch, headBg, titleBack);
    }
    // The resource name of the recorded id, in package:type/entry form, identifies the missing
    // view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
