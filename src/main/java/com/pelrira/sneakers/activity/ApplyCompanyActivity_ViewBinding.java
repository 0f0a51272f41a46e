/*
 * Binds the views of ApplyCompanyActivity's layout to its fields and sends clicks on the back and
 * submit views to its onClick, then undoes all of it in unbind. The constructor looks up each
 * required view by id in the source view and casts it to its field's type. It also keeps the two
 * clickable views so that their listeners can be removed later. unbind may run only once after
 * construction; a second call throws.
 */
package com.pelrira.sneakers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrira.sneakers.R;

public class ApplyCompanyActivity_ViewBinding implements Unbinder {
  private ApplyCompanyActivity target;

  private View backClickView;

  private View tijiaoClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window.
   */
  public ApplyCompanyActivity_ViewBinding(ApplyCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCompanyActivity_ViewBinding(final ApplyCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing. The view is also kept in backClickView so that
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // ButterKnife's debouncing listener passes a click to doClick but ignores further clicks that
    // arrive immediately after it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'etPerson'", EditText.class);
    target.etKind = Utils.findRequiredViewAsType(source, R.id.et_kind, "field 'etKind'", EditText.class);
    target.etPinpai = Utils.findRequiredViewAsType(source, R.id.et_pinpai, "field 'etPinpai'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiao' and method 'onClick'");
    target.tijiao = Utils.castView(view, R.id.tijiao, "field 'tijiao'", TextView.class);
    tijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCompanyActivity target = this.target;
    // Setting target to null before clearing the fields is what makes this check work: a second
    // unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rlHead = null;
    target.etCompany = null;
    target.etPerson = null;
    target.etKind = null;
    target.etPinpai = null;
    target.etPhone = null;
    target.etWx = null;
    target.tijiao = null;

    // Clearing the listeners drops the anonymous listeners, which still reference the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tijiaoClickView.setOnClickListener(null);
    tijiaoClickView = null;
  }
}
