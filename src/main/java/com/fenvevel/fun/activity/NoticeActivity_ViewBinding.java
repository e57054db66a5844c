/*
 * Binds NoticeActivity's four icon views and sends their clicks to its click method, then undoes
 * both on unbind. The one-argument constructor searches under the window's decor view. Each view
 * is required, cast to ImageView, stored in the matching target field, and also kept in a private
 * field so unbind can detach its listener later. unbind can run only once, because it clears
 * target first and a second call then throws.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private NoticeActivity target;

  private View view2131231136;

  private View view2131231104;

  private View view2131231119;

  private View view2131231092;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "field 'iv_xiaoxi' and method 'click'");
    target.iv_xiaoxi = Utils.castView(view, R.id.iv_xiaoxi, "field 'iv_xiaoxi'", ImageView.class);
    view2131231136 = view;
    // The debouncing listener forwards the click through doClick. All four views share the same
    // click method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_peidui, "field 'iv_peidui' and method 'click'");
    target.iv_peidui = Utils.castView(view, R.id.iv_peidui, "field 'iv_peidui'", ImageView.class);
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tuisong, "field 'iv_tuisong' and method 'click'");
    target.iv_tuisong = Utils.castView(view, R.id.iv_tuisong, "field 'iv_tuisong'", ImageView.class);
    view2131231119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiangli, "field 'iv_jiangli' and method 'click'");
    target.iv_jiangli = Utils.castView(view, R.id.iv_jiangli, "field 'iv_jiangli'", ImageView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared before the listeners are removed.
    target.iv_xiaoxi = null;
    target.iv_peidui = null;
    target.iv_tuisong = null;
    target.iv_jiangli = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer reach the activity.
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231119.setOnClickListener(null);
    view2131231119 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
  }
}
