package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

/**
 * container and the root are the same ConstraintLayout object, so c() and container return the
 * same view.
 */
public final class EmptyViewBinding implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  @h.b0_2
  public final ImageView emptyImage;

  @h.b0_2
  public final TextView emptyText;

  @h.b0_2
  public final ConstraintLayout container;

  private EmptyViewBinding(@h.b0_2 ConstraintLayout rootView, @h.b0_2 ImageView emptyImage,
      @h.b0_2 TextView emptyText, @h.b0_2 ConstraintLayout container) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.container = container;
  }

  @Override
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static EmptyViewBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static EmptyViewBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind. The parent is attached
    // by hand below only when asked.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static EmptyViewBinding bind(@h.b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = (ImageView) e4.d_2.a(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) e4.d_2.a(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // No lookup is needed because the container is the layout root itself and cannot be missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new EmptyViewBinding((ConstraintLayout) rootView, emptyImage, emptyText, container);
    }
    // Names the first missing view: empty_image is checked before empty_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
