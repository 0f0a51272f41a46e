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
import e4.c_2;
import e4.d_2;
import app.marker.b0_2;
import app.marker.c0_2;

/**
 * Holds the views of R.layout.activity_login. Every field is set once in the constructor and never
 * reassigned.
 */
public final class ActivityLoginBinding implements c_2 {
  @b0_2
  private final ConstraintLayout rootView;

  @b0_2
  public final Button buttonLogin;

  @b0_2
  public final CheckBox checkBox;

  @b0_2
  public final EditText editPhone;

  @b0_2
  public final EditText editPwd;

  @b0_2
  public final TextView forget;

  @b0_2
  public final TextView maijiaXieyi;

  @b0_2
  public final TextView phoneTip;

  @b0_2
  public final TextView pwdTip;

  @b0_2
  public final TextView reg;

  @b0_2
  public final TextView userXieyi;

  private ActivityLoginBinding(@b0_2 ConstraintLayout rootView, @b0_2 Button buttonLogin,
      @b0_2 CheckBox checkBox, @b0_2 EditText editPhone, @b0_2 EditText editPwd,
      @b0_2 TextView forget, @b0_2 TextView maijiaXieyi, @b0_2 TextView phoneTip,
      @b0_2 TextView pwdTip, @b0_2 TextView reg, @b0_2 TextView userXieyi) {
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
  @b0_2
  public ConstraintLayout c() {
    return rootView;
  }

  @b0_2
  public static ActivityLoginBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static ActivityLoginBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so parent only supplies layout params. The
    // addView below does the attaching, exactly once.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @b0_2
  public static ActivityLoginBinding bind(@b0_2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first one's id is
    // reported.
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = (Button) d_2.a(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) d_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) d_2.a(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = (EditText) d_2.a(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = (TextView) d_2.a(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.maijia_xieyi;
      TextView maijiaXieyi = (TextView) d_2.a(rootView, id);
      if (maijiaXieyi == null) {
        break missingId;
      }

      id = R.id.phone_tip;
      TextView phoneTip = (TextView) d_2.a(rootView, id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.pwd_tip;
      TextView pwdTip = (TextView) d_2.a(rootView, id);
      if (pwdTip == null) {
        break missingId;
      }

      id = R.id.reg;
      TextView reg = (TextView) d_2.a(rootView, id);
      if (reg == null) {
        break missingId;
      }

      id = R.id.user_xieyi;
      TextView userXieyi = (TextView) d_2.a(rootView, id);
      if (userXieyi == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityLoginBinding((ConstraintLayout) rootView, buttonLogin, checkBox,
          editPhone, editPwd, forget, maijiaXieyi, phoneTip, pwdTip, reg, userXieyi);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
