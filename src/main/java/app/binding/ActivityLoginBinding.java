/*
 * Holds typed references to the views of R.layout.activity_login: a button, a check box, two edit
 * fields and six text views under a ConstraintLayout root. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each child by id and throws on the first one that is absent. A binding that
 * is returned therefore has every field set, and its fields are final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelrira.sneakers.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView forget;

  @NonNull
  public final TextView maijiaXieyi;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TextView pwdTip;

  @NonNull
  public final TextView reg;

  @NonNull
  public final TextView userXieyi;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogin,
      @NonNull CheckBox checkBox, @NonNull EditText editPhone, @NonNull EditText editPwd,
      @NonNull TextView forget, @NonNull TextView maijiaXieyi, @NonNull TextView phoneTip,
      @NonNull TextView pwdTip, @NonNull TextView reg, @NonNull TextView userXieyi) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.checkBox = checkBox;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.forget = forget;
    this.maijiaXieyi = maijiaXieyi;
    this.phoneTip = phoneTip;
    this.pwdTip = pwdTip;
    this.reg = reg;
    this.userXieyi = userXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the view by hand below. The parent still supplies
    // layout params, but bind always receives the inflated layout root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found. Lookups run in field order, so the first missing view is the one reported.
      id = R.id.button_login;
      Button buttonLogin = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.maijia_xieyi;
      TextView maijiaXieyi = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (maijiaXieyi == null) {
        break missingId;
      }

      id = R.id.phone_tip;
      TextView phoneTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.pwd_tip;
      TextView pwdTip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pwdTip == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.user_xieyi;
      TextView userXieyi = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userXieyi == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, for example
      // when bind is given the root of another layout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, buttonLogin, checkBox,
          editPhone, editPwd, forget, maijiaXieyi, phoneTip, pwdTip, reg, userXieyi);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
