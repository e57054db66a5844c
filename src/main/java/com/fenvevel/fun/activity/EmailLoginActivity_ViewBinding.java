/*
 * Connects EmailLoginActivity's views to the activity. The constructor stores the email and
 * password fields in the activity. It sends clicks on the register, login and forgot-password
 * views to its click method through debounced listeners. Those three views are kept in fields only
 * so that unbind can remove their listeners. unbind also clears the two text fields and throws if
 * called a second time.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class EmailLoginActivity_ViewBinding implements Unbinder {
  private EmailLoginActivity target;

  private View view2131231580;

  private View view2131231534;

  private View view2131231552;

  public EmailLoginActivity_ViewBinding(EmailLoginActivity target) {
    // By default the ids are searched in the activity window's decor view, which covers the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public EmailLoginActivity_ViewBinding(final EmailLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required. A missing view stops binding with an error that names the field.
    target.et_email_passowrd = Utils.findRequiredViewAsType(source, R.id.et_email_passowrd, "field 'et_email_passowrd'", EditText.class);
    target.et_email_username = Utils.findRequiredViewAsType(source, R.id.et_email_username, "field 'et_email_username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'click'");
    view2131231580 = view;
    // Repeated taps are debounced before they reach target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_login, "method 'click'");
    view2131231534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wangji, "method 'click'");
    view2131231552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailLoginActivity target = this.target;
    // target is cleared first, so a repeated unbind is caught by the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_email_passowrd = null;
    target.et_email_username = null;

    view2131231580.setOnClickListener(null);
    view2131231580 = null;
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
  }
}
