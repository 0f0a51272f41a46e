package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pelrira.sneakers.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the view {@code item_cylatia_zixun.xml}
 */
public final class CylatiaZixunBinding implements ViewBinding {
  /** The root view that this binding is associated with. */
  @NonNull private final ConstraintLayout rootView;

  /** The view tagged {@code @+id/item_comment} with type TextView. */
  @NonNull
  public final TextView itemComment;

  /** The view tagged {@code @+id/item_icon_type} with type ImageView. */
  @NonNull
  public final ImageView itemIconType;

  /** The view tagged {@code @+id/item_image} with type ImageView. */
  @NonNull
  public final ImageView itemImage;

  /** The view tagged {@code @+id/item_time} with type TextView. */
  @NonNull
  public final TextView itemTime;

  /** The view tagged {@code @+id/item_title} with type TextView. */
  @NonNull
  public final TextView itemTitle;

  /**
   * Reached only from bind, after the five lookups have all returned views.
   */
  private CylatiaZixunBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemComment,
      @NonNull ImageView itemIconType, @NonNull ImageView itemImage, @NonNull TextView itemTime,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemComment = itemComment;
    this.itemIconType = itemIconType;
    this.itemImage = itemImage;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CylatiaZixunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CylatiaZixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this item's root. The parent still
    // provides the layout params.
    View root = inflater.inflate(R.layout.item_cylatia_zixun, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CylatiaZixunBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, a layout lacking item_time stops with id = R.id.item_time and never looks up
    // item_title.
    missingId: {
      id = R.id.item_comment;
      TextView itemComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_icon_type;
      // A view with this id that is not an ImageView throws ClassCastException rather than
      // reaching the missing-id report.
      ImageView itemIconType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIconType == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new CylatiaZixunBinding((ConstraintLayout) rootView, itemComment, itemIconType,
          itemImage, itemTime, itemTitle);
    }
    // Only a missing child reaches this line; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
