/*
 * Binds item_courier_info_list_end, a ConstraintLayout row with a content text, an image with id
 * ic and a time text. bind resolves content, then ic, then time, and builds the binding only if
 * every lookup finds a view; otherwise it throws a NullPointerException naming the id that failed.
 * The inflate overloads create the row and pass its root to bind.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

public final class ItemCourierInfoListEndBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView time;

  private ItemCourierInfoListEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView ic, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.ic = ic;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourierInfoListEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourierInfoListEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the row root rather than parent. Attaching is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courier_info_list_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourierInfoListEndBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // If content is found but ic is not, id is left at R.id.ic when the block is exited, so the
    // message names ic.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here, after all three lookups
      // pass.
      return new ItemCourierInfoListEndBinding((ConstraintLayout) rootView, content, ic, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
