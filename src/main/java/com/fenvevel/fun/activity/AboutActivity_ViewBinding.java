/*
 * Connects AboutActivity's layout to its fields and click handler. The constructor looks up the
 * logo and version views and wires three rows to click, and unbind clears all of it again.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rlAbout1View;

  private View rlAbout2View;

  private View rlAbout3View;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root given, lookups start at the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_1, "method 'click'");
    rlAbout1View = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_2, "method 'click'");
    rlAbout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_3, "method 'click'");
    rlAbout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_version = null;

    // The row views are kept as fields only so that their listeners can be removed here.
    rlAbout1View.setOnClickListener(null);
    rlAbout1View = null;
    rlAbout2View.setOnClickListener(null);
    rlAbout2View = null;
    rlAbout3View.setOnClickListener(null);
    rlAbout3View = null;
  }
}
