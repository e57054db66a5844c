/*
 * Assigns the register-success dialog's root layout and its go-to-login TextView to its two fields
 * by id. unbind nulls them and can run only once.
 */
package com.fenvevel.fun.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class RegisterSuccessDialog_ViewBinding implements Unbinder {
  private RegisterSuccessDialog target;

  public RegisterSuccessDialog_ViewBinding(RegisterSuccessDialog target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
    target.mLoginView = Utils.findRequiredViewAsType(source, R.id.tv_gotologion, "field 'mLoginView'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterSuccessDialog target = this.target;
    // The cleared target is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mLoginView = null;
  }
}
