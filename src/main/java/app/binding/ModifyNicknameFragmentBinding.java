package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Binding for modify_nickname_fragment, with a required button and edit field.
 */
public final class ModifyNicknameFragmentBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final Button button;

  @b0_2
  public final EditText edit;

  private ModifyNicknameFragmentBinding(@b0_2 ConstraintLayout rootView,
      @b0_2 Button button, @b0_2 EditText edit) {
    this.rootView = rootView;
    this.button = button;
    this.edit = edit;
  }

  @Override
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ModifyNicknameFragmentBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ModifyNicknameFragmentBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. It is attached below, only on request, and must then be
    // non-null.
    View root = inflater.inflate(R.layout.modify_nickname_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ModifyNicknameFragmentBinding bind(@b0_2 View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) d_2.a(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit;
      // A view with this id that is not an EditText throws ClassCastException here rather than
      // being reported missing.
      EditText edit = (EditText) d_2.a(rootView, id);
      if (edit == null) {
        break missingId;
      }

      return new ModifyNicknameFragmentBinding((ConstraintLayout) rootView, button, edit);
    }
    // id holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
