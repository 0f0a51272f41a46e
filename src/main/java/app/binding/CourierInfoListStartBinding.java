/*
 * Binds R.layout.item_courier_info_list_start to a holder that exposes its root, two TextViews and
 * an ImageView. Both inflate overloads end in bind. bind looks up each child id in turn and either
 * builds the holder once all three are found or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrira.sneakers.R;

public final class CourierInfoListStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView time;

  private CourierInfoListStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ic, @NonNull TextView time) {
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
  public static CourierInfoListStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierInfoListStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done separately, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_courier_info_list_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourierInfoListStartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing id. For
    // example, if ic is absent, id is R.id.ic, time is never looked up, and the message names ic.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new CourierInfoListStartBinding((ConstraintLayout) rootView, content, ic, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
