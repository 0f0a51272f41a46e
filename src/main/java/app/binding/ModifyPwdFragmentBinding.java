/*
 * Binds modify_pwd_fragment: a ConstraintLayout root holding a button, three EditText fields and
 * three text views whose ids end in _tip. bind resolves the seven children in a fixed order
 * (button, edit_pwd, edit_pwd2, edit_pwd3, pwd2_tip, pwd3_tip, pwd_tip). It returns a binding
 * holding all of them or throws a NullPointerException naming the first absent id. Both inflate
 * overloads inflate the layout and then defer to bind.
 */
package app.binding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;

public final class ModifyPwdFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwd2;

  @NonNull
  public final EditText editPwd3;

  @NonNull
  public final TextView pwd2Tip;

  @NonNull
  public final TextView pwd3Tip;

  @NonNull
  public final TextView pwdTip;

  private ModifyPwdFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText editPwd, @NonNull EditText editPwd2, @NonNull EditText editPwd3,
      @NonNull TextView pwd2Tip, @NonNull TextView pwd3Tip, @NonNull TextView pwdTip) {
    this.rootView = rootView;
    this.button = button;
    this.editPwd = editPwd;
    this.editPwd2 = editPwd2;
    this.editPwd3 = editPwd3;
    this.pwd2Tip = pwd2Tip;
    this.pwd3Tip = pwd3Tip;
    this.pwdTip = pwdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.modify_pwd_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPwdFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Lookups follow the constructor's argument order, so with edit_pwd2 and pwd_tip both absent
    // the error names edit_pwd2, the earlier of the two.
    missingId: {
      id = R.id.button;
      Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd2;
      EditText editPwd2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editPwd2 == null) {
        break missingId;
      }

      id = R.id.edit_pwd3;
      EditText editPwd3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editPwd3 == null) {
        break missingId;
      }

      id = R.id.pwd2_tip;
      TextView pwd2Tip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pwd2Tip == null) {
        break missingId;
      }

      id = R.id.pwd3_tip;
      TextView pwd3Tip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pwd3Tip == null) {
        break missingId;
      }

      id = R.id.pwd_tip;
      TextView pwdTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pwdTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a wrong
      // root type surfaces as ClassCastException, not as the missing-id error.
      return new ModifyPwdFragmentBinding((ConstraintLayout) rootView, button, editPwd, editPwd2,
          editPwd3, pwd2Tip, pwd3Tip, pwdTip);
    }
    // Reached only via a break. getResourceName turns id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
