/*
 * Connects LoginActivity's annotated fields and its question-icon click handler to views in a
 * given root, and clears them again in unbind. Each lookup is a required one, so construction
 * stops with an error if an id is missing or has another type.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;
import com.fenvevel.fun.views.FullScreenVideoView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the question icon so unbind can detach its listener.
   */
  private View view7f080179;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the activity window's decor view is used for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mBgVideoView = Utils.findRequiredViewAsType(source, R.id.vv_bg, "field 'mBgVideoView'", FullScreenVideoView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_facebook = Utils.findRequiredViewAsType(source, R.id.ll_facebook, "field 'll_facebook'", LinearLayout.class);
    target.ll_google = Utils.findRequiredViewAsType(source, R.id.ll_google, "field 'll_google'", LinearLayout.class);
    target.mPrivacyPolicyView = Utils.findRequiredViewAsType(source, R.id.PrivacyPolicy, "field 'mPrivacyPolicyView'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.iv_login_wenti, "method 'clickCreateChooser'");
    view7f080179 = view;
    // The debouncing listener drops rapid repeat clicks before calling clickCreateChooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCreateChooser(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgVideoView = null;
    target.ll_phone = null;
    target.ll_facebook = null;
    target.ll_google = null;
    target.mPrivacyPolicyView = null;
    target.mEmptyView = null;

    view7f080179.setOnClickListener(null);
    view7f080179 = null;
  }
}
