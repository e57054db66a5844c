/*
 * Binds ReportActivity's list field to the mlv_list view and clears it on unbind. When built from
 * the activity alone, it searches the window's decor view. A second unbind throws.
 */
package com.fenvevel.fun.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;
import com.fenvevel.fun.views.MyListview;

/**
 * Description:
 * 举报界面
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.mlv_list = Utils.findRequiredViewAsType(source, R.id.mlv_list, "field 'mlv_list'", MyListview.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlv_list = null;
  }
}
