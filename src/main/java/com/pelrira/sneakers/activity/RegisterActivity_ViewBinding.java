/*
 * Binds RegisterActivity's views with ButterKnife helpers. The constructor finds each view in the
 * source tree and stores it in the activity's fields. It routes clicks on the back arrow, the code
 * button and the register button to target.onClick. unbind reverses this once, clearing the fields
 * and the three click listeners kept for that purpose.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * The three clickable views are kept in these fields only so unbind can detach their listeners.
   */
  private View view7f0903a3;

  private View view7f0903c9;

  private View view7f0902f1;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // When no source view is given, the views are searched for in the window's decor view, which
    // covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view7f0903a3 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ConstraintLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.edPasswordAgain = Utils.findRequiredViewAsType(source, R.id.ed_password_again, "field 'edPasswordAgain'", EditText.class);
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.titleTx, "field 'titleTx'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws IllegalStateException. target is cleared first, so the check catches
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.title = null;
    target.edPhone = null;
    target.edPassword = null;
    target.edPasswordAgain = null;
    target.titleTx = null;
    target.llCode = null;
    target.edCode = null;
    target.tvRegisterCode = null;
    target.register = null;

    // Removing the listeners stops the views from holding the activity through the target captured
    // by each listener.
    view7f0903a3.setOnClickListener(null);
    view7f0903a3 = null;
    view7f0903c9.setOnClickListener(null);
    view7f0903c9 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
  }
}
