/*
 * Looks up the dialog's three views by id in the source view and stores them in its fields. unbind
 * clears those fields and its own target reference, so it works only once; a second call throws
 * IllegalStateException.
 */
package com.fenvevel.fun.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class DailyTaskDialog_ViewBinding implements Unbinder {
  private DailyTaskDialog target;

  public DailyTaskDialog_ViewBinding(DailyTaskDialog target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
    target.mGetPlusImageView = Utils.findRequiredViewAsType(source, R.id.iv_pop_getplus, "field 'mGetPlusImageView'", ImageView.class);
    target.mPopDailyImageView = Utils.findRequiredViewAsType(source, R.id.iv_pop_daily, "field 'mPopDailyImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DailyTaskDialog target = this.target;
    // The target reference doubles as the "already unbound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mGetPlusImageView = null;
    target.mPopDailyImageView = null;
  }
}
