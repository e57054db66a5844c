/*
 * Connects UploadImageActivity to its layout. It finds the photo ImageView and makes taps on the
 * skip, add-photo and next views each call target.click. unbind later undoes all of this.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class UploadImageActivity_ViewBinding implements Unbinder {
  private UploadImageActivity target;

  /**
   * Each clicked view is kept only so unbind can remove its listener.
   */
  private View view7f08036a;

  private View view7f08026c;

  private View view7f08034f;

  /**
   * Uses the window's decor view as the root for finding the views.
   */
  public UploadImageActivity_ViewBinding(UploadImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadImageActivity_ViewBinding(final UploadImageActivity target, View source) {
    this.target = target;

    View view;
    target.iv_headphoto = Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tiaoguo, "method 'click'");
    view7f08036a = view;
    // Debouncing listener, so rapid repeated taps do not run the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_headphoto, "method 'click'");
    view7f08026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    view7f08034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UploadImageActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The listener and field references are cleared so the activity is no longer held by the views
    // or this object.
    this.target = null;

    target.iv_headphoto = null;

    view7f08036a.setOnClickListener(null);
    view7f08036a = null;
    view7f08026c.setOnClickListener(null);
    view7f08026c = null;
    view7f08034f.setOnClickListener(null);
    view7f08034f = null;
  }
}
