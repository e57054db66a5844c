/*
 * Fills the four text-view fields of a ProductAdapterViewHolder from its row view and nulls them
 * on unbind. It is created through ButterKnife.bind in the holder's constructor.
 */
package com.fenvevel.fun.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class ProductDialogAdapter$ProductAdapterViewHolder_ViewBinding implements Unbinder {
  private ProductDialogAdapter.ProductAdapterViewHolder target;

  /**
   * Each required lookup throws, naming the quoted field, if the id is absent or not a TextView.
   */
  @UiThread
  public ProductDialogAdapter$ProductAdapterViewHolder_ViewBinding(
      ProductDialogAdapter.ProductAdapterViewHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
    target.mJiFenView = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mJiFenView'", TextView.class);
    target.mBiLiView = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'mBiLiView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDialogAdapter.ProductAdapterViewHolder target = this.target;
    // Unbinding twice throws. The target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mJiFenView = null;
    target.mBiLiView = null;
    target.mPriceView = null;
  }
}
