/*
 * Connects StoreDialog to its inflated layout: it finds the total text, close icon, product grid
 * and root view by id, checks their types and stores them in the dialog's fields. No listeners are
 * attached here; StoreDialog sets its own in onViewCreated. unbind clears the four fields and can
 * only run once.
 */
package com.fenvevel.fun.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class StoreDialog_ViewBinding implements Unbinder {
  private StoreDialog target;

  public StoreDialog_ViewBinding(StoreDialog target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field if the id is missing or the view has another
    // type.
    target.mTotalMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_totalmoney, "field 'mTotalMoneyView'", TextView.class);
    target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mCloseImageView'", ImageView.class);
    target.mProductGridView = Utils.findRequiredViewAsType(source, R.id.gv_shop_list, "field 'mProductGridView'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreDialog target = this.target;
    // A second unbind throws rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalMoneyView = null;
    target.mCloseImageView = null;
    target.mProductGridView = null;
    target.mRootView = null;
  }
}
