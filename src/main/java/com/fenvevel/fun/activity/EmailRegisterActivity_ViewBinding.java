/*
 * Binds EmailRegisterActivity's three EditText fields and its tv_register click by looking up
 * views by id in a root view, and undoes that in unbind. The one-argument constructor uses the
 * activity window's decor view as the root. The click listener forwards each accepted tap to
 * target.click.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class EmailRegisterActivity_ViewBinding implements Unbinder {
  private EmailRegisterActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View tvRegisterView;

  public EmailRegisterActivity_ViewBinding(EmailRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailRegisterActivity_ViewBinding(final EmailRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
    // layout without these ids fails at bind time.
    target.et_email_username = Utils.findRequiredViewAsType(source, R.id.et_email_username, "field 'et_email_username'", EditText.class);
    target.et_email_password1 = Utils.findRequiredViewAsType(source, R.id.et_email_password1, "field 'et_email_password1'", EditText.class);
    target.et_email_password2 = Utils.findRequiredViewAsType(source, R.id.et_email_password2, "field 'et_email_password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'click'");
    tvRegisterView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding the view
    // to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailRegisterActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_email_username = null;
    target.et_email_password1 = null;
    target.et_email_password2 = null;

    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
