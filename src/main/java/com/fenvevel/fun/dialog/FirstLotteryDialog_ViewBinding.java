/*
 * Finds the six views the dialog uses by id in the source view and casts each one to its declared
 * type before assigning it to the dialog's field. unbind nulls all six fields and drops the
 * target, so any dialog code that touches these views after onDestroyView would see null. Because
 * the target reference is cleared, a second unbind throws.
 */
package com.fenvevel.fun.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class FirstLotteryDialog_ViewBinding implements Unbinder {
  private FirstLotteryDialog target;

  public FirstLotteryDialog_ViewBinding(FirstLotteryDialog target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised if the layout lacks this id or the view
    // has another type.
    target.mGemsCountView = Utils.findRequiredViewAsType(source, R.id.tv_gems_count_view, "field 'mGemsCountView'", TextView.class);
    target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mCloseImageView'", ImageView.class);
    target.mPopTitleView = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'mPopTitleView'", TextView.class);
    target.mMoneyCountView = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'mMoneyCountView'", TextView.class);
    target.mBuyNowView = Utils.findRequiredViewAsType(source, R.id.tv_pop_goumai, "field 'mBuyNowView'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FirstLotteryDialog target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGemsCountView = null;
    target.mCloseImageView = null;
    target.mPopTitleView = null;
    target.mMoneyCountView = null;
    target.mBuyNowView = null;
    target.mRootView = null;
  }
}
