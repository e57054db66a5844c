/*
 * Connects SettingActivity's seven clickable rows to its click method and later disconnects them.
 * The constructor finds each view under the given root, keeps a reference to it in a field and
 * installs a listener that passes the tapped view to target.click. unbind may run once: it clears
 * the target, removes every listener and drops the view references.
 */
package com.fenvevel.fun.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131231553;

  private View view2131231371;

  private View view2131231341;

  private View view2131231336;

  private View view2131231363;

  private View view2131231346;

  private View view2131231351;

  /**
   * This form uses the activity window's decor view as the root, so setContentView must already
   * have run.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and puts the description text into
    // the error message. field view2131231553 holds the view found for tv_logout.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'click'");
    view2131231553 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread resets
    // it, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining rows follow the same pattern: find the view, store it, and forward its clicks
    // to target.click.
    view = Utils.findRequiredView(source, R.id.rl_tongzhi, "method 'click'");
    view2131231371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blacklist, "method 'click'");
    view2131231341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'click'");
    view2131231336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pinglun, "method 'click'");
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fasongyijian, "method 'click'");
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_helpcenter, "method 'click'");
    view2131231351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the forwarding closures.
    view2131231553.setOnClickListener(null);
    view2131231553 = null;
    view2131231371.setOnClickListener(null);
    view2131231371 = null;
    view2131231341.setOnClickListener(null);
    view2131231341 = null;
    view2131231336.setOnClickListener(null);
    view2131231336 = null;
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
  }
}
