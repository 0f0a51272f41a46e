package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

/**
 * Binding for R.layout.item_jubao_list. Both the CheckBox and the TextView are required.
 */
public final class ItemJubaoListBinding implements e4.c_2 {
  @h.b0_2
  private final ConstraintLayout rootView;

  @h.b0_2
  public final CheckBox checkbox;

  @h.b0_2
  public final TextView content;

  private ItemJubaoListBinding(@h.b0_2 ConstraintLayout rootView, @h.b0_2 CheckBox checkbox,
      @h.b0_2 TextView content) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
  }

  @Override
  @h.b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @h.b0_2
  public static ItemJubaoListBinding inflate(@h.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @h.b0_2
  public static ItemJubaoListBinding inflate(@h.b0_2 LayoutInflater inflater,
      @h.c0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind casts. The parent is
    // joined only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_jubao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @h.b0_2
  public static ItemJubaoListBinding bind(@h.b0_2 View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both views are absent, the message names
      // checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) e4.d_2.a(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) e4.d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemJubaoListBinding((ConstraintLayout) rootView, checkbox, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
