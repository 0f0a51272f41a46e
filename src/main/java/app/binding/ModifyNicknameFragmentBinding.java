/*
 * Wraps the modify_nickname_fragment layout, a ConstraintLayout root with a Button and an
 * EditText. inflate inflates the layout and hands the root to bind, which resolves both children
 * before calling the private constructor, so a binding is only built when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ModifyNicknameFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText edit;

  private ModifyNicknameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull EditText edit) {
    this.rootView = rootView;
    this.button = button;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attach, so the root is returned detached and
    // without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyNicknameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modify_nickname_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyNicknameFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required child; stop at the first one that is missing.
    int id;
    // Lookup order is button then edit; a break leaves id on the entry that came back null and
    // jumps past the return to the error below.
    missingId: {
      id = R.id.button;
      Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      return new ModifyNicknameFragmentBinding((ConstraintLayout) rootView, button, edit);
    }
    // Example: with edit missing, button resolves, id is R.id.edit, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
