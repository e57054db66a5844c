/*
 * Assigns DailyRewardActivity's annotated view fields from the layout and forwards taps on
 * rl_peidui_top to the activity's click method. unbind later nulls those fields and detaches the
 * listener. The one-argument constructor searches the window's decor view, so it needs the content
 * view to be set first, as onCreate does before binding.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;
import com.fenvevel.fun.views.MyGridView;
import com.fenvevel.fun.views.MyListview;

public class DailyRewardActivity_ViewBinding implements Unbinder {
  private DailyRewardActivity target;

  /**
   * Holds the clicked view so that unbind can remove its listener.
   */
  private View view7f080282;

  public DailyRewardActivity_ViewBinding(DailyRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyRewardActivity_ViewBinding(final DailyRewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every bound view.
    target.mlv_list = Utils.findRequiredViewAsType(source, R.id.mlv_list, "field 'mlv_list'", MyListview.class);
    target.mgv_daily = Utils.findRequiredViewAsType(source, R.id.mgv_daily, "field 'mgv_daily'", MyGridView.class);
    target.tv_daily_top_title = Utils.findRequiredViewAsType(source, R.id.tv_daily_top_title, "field 'tv_daily_top_title'", TextView.class);
    target.tv_daily_top_desc = Utils.findRequiredViewAsType(source, R.id.tv_daily_top_desc, "field 'tv_daily_top_desc'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_jian_money = Utils.findRequiredViewAsType(source, R.id.tv_jian_money, "field 'tv_jian_money'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_video_desc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'tv_video_desc'", TextView.class);
    target.iv_jiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'iv_jiantou'", ImageView.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.ll_unshow = Utils.findRequiredViewAsType(source, R.id.ll_unshow, "field 'll_unshow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_peidui_top, "method 'click'");
    view7f080282 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyRewardActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlv_list = null;
    target.mgv_daily = null;
    target.tv_daily_top_title = null;
    target.tv_daily_top_desc = null;
    target.tv_money = null;
    target.tv_jian_money = null;
    target.tv_top_title = null;
    target.tv_video_desc = null;
    target.iv_jiantou = null;
    target.ll_show = null;
    target.ll_unshow = null;

    // Detaching the listener drops the view's reference back to the activity.
    view7f080282.setOnClickListener(null);
    view7f080282 = null;
  }
}
