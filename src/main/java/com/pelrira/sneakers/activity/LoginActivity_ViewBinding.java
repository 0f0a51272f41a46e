/*
 * Connects LoginActivity's @BindView fields and its onClick method to the views of the loaded
 * layout, and undoes this in unbind. The constructor looks up each view by id and casts it to the
 * field's type. For the nine ids listed in @OnClick it also keeps the view and sets a debouncing
 * listener that forwards the tap to target.onClick. unbind clears every field and removes those
 * listeners, and it can succeed only once.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept here so unbind can still remove its listener after the target's
   * fields have been cleared.
   */
  private View view7f0903a3;

  private View view7f090213;

  private View view7f0900d6;

  private View view7f0902f1;

  private View view7f09014b;

  private View view7f0903c9;

  private View view7f090196;

  private View view7f090433;

  private View view7f090435;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout has no view with this id. The description names
    // the field and the method so the failure points to them.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0903a3 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on login
    // does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are only looked up and cast.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ConstraintLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f090213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_login, "field 'codeLogin' and method 'onClick'");
    target.codeLogin = Utils.castView(view, R.id.code_login, "field 'codeLogin'", TextView.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "field 'forget' and method 'onClick'");
    target.forget = Utils.castView(view, R.id.forget, "field 'forget'", TextView.class);
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode' and method 'onClick'");
    target.tvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    view7f0903c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_wx, "field 'imgWx' and method 'onClick'");
    target.imgWx = Utils.castView(view, R.id.img_wx, "field 'imgWx'", ImageView.class);
    view7f090196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener is set on the checkbox; onClick reads its state only when login or the WeChat
    // icon is tapped.
    target.checkGou = Utils.findRequiredViewAsType(source, R.id.check_gou, "field 'checkGou'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tx_yhxy, "field 'txYhxy' and method 'onClick'");
    target.txYhxy = Utils.castView(view, R.id.tx_yhxy, "field 'txYhxy'", TextView.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_yscl, "field 'txYscl' and method 'onClick'");
    target.txYscl = Utils.castView(view, R.id.tx_yscl, "field 'txYscl'", TextView.class);
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call to unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so from here on the binding is marked as cleared.
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.title = null;
    target.edPhone = null;
    target.edPassword = null;
    target.login = null;
    target.codeLogin = null;
    target.register = null;
    target.forget = null;
    target.three = null;
    target.edCode = null;
    target.tvRegisterCode = null;
    target.llPassword = null;
    target.llCode = null;
    target.imgWx = null;
    target.checkGou = null;
    target.txYhxy = null;
    target.txYscl = null;

    // Each anonymous listener captures the activity, so it is removed from its view, and then the
    // kept reference is cleared.
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f090213.setOnClickListener(null);
    view7f090213 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
  }
}
