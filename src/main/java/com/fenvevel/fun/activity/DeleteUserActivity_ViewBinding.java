/*
 * Finds tv_content for DeleteUserActivity and sends taps on tv_close and tv_jixu to the activity's
 * single click method, which switches on the view id. unbind nulls the field, detaches both
 * listeners and throws if called twice.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class DeleteUserActivity_ViewBinding implements Unbinder {
  private DeleteUserActivity target;

  /**
   * Both clickable views are held so that unbind can detach their listeners.
   */
  private View view7f080323;

  private View view7f08033d;

  public DeleteUserActivity_ViewBinding(DeleteUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteUserActivity_ViewBinding(final DeleteUserActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'click'");
    view7f080323 = view;
    // The debouncing wrapper ignores rapid repeat taps before forwarding them to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jixu, "method 'click'");
    view7f08033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteUserActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    view7f080323.setOnClickListener(null);
    view7f080323 = null;
    view7f08033d.setOnClickListener(null);
    view7f08033d = null;
  }
}
