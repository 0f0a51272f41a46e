package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

/**
 * Binding for R.layout.item_courier_info_list_end. content, ic and time are all required.
 */
public final class ItemCourierInfoListEndBinding implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  @h.b0_2
  public final TextView content;

  @h.b0_2
  public final ImageView ic;

  @h.b0_2
  public final TextView time;

  private ItemCourierInfoListEndBinding(@h.b0_2 ConstraintLayout rootView,
      @h.b0_2 TextView content, @h.b0_2 ImageView ic, @h.b0_2 TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.ic = ic;
    this.time = time;
  }

  @Override
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static ItemCourierInfoListEndBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static ItemCourierInfoListEndBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_courier_info_list_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static ItemCourierInfoListEndBinding bind(@h.b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // A null lookup breaks out to the throw. The constructor runs only when content, ic and time
    // were all found.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) e4.d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = (ImageView) e4.d_2.a(rootView, id);
      if (ic == null) {
        break missingId;
      }

      // This id comes from com.qiyukf.unicorn.R, not the app's R. The layout's time view must
      // carry that id or bind throws.
      id = com.qiyukf.unicorn.R.id.time;
      TextView time = (TextView) e4.d_2.a(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemCourierInfoListEndBinding((ConstraintLayout) rootView, content, ic, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
