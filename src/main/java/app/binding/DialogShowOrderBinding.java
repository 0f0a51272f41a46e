/*
 * Binds the views of R.layout.dialog_show_order: two buttons, an edit field, an image, a
 * RecyclerView, a rating bar and a text view under a ConstraintLayout root. Both inflate overloads
 * lead to bind. bind looks up each child in a fixed order and throws NullPointerException naming
 * the first id it cannot find, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogShowOrderBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonPublish;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView starTip;

  private DialogShowOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonPublish, @NonNull EditText edit, @NonNull ImageView image,
      @NonNull RecyclerView recyclerView, @NonNull RatingBar ratingBar,
      @NonNull TextView starTip) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPublish = buttonPublish;
    this.edit = edit;
    this.image = image;
    this.recyclerView = recyclerView;
    this.ratingBar = ratingBar;
    this.starTip = starTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens in the next step, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_show_order, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the exception below names exactly the
      // view that was missing.
      id = R.id.button_cancel;
      Button buttonCancel = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_publish;
      Button buttonPublish = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ratingBar is found under R.id.star, so the layout must use the id star, not ratingBar.
      id = R.id.star;
      RatingBar ratingBar = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.star_tip;
      TextView starTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (starTip == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogShowOrderBinding((ConstraintLayout) rootView, buttonCancel, buttonPublish,
          edit, image, recyclerView, ratingBar, starTip);
    }
    // Runs only after a break. For example, if the layout has button_cancel but no button_publish,
    // id still equals R.id.button_publish and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
