/*
 * Connects EditDataActivity's views to its click handler. The constructor looks up each required
 * view and stores the avatar image, nickname field and age label in the activity's fields. It then
 * wires the avatar, the age label and the save button to the activity's click method through
 * debounced listeners. The three clickable views are kept in fields so that unbind can detach
 * their listeners. unbind also clears the activity's view fields, and it works only once.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class EditDataActivity_ViewBinding implements Unbinder {
  private EditDataActivity target;

  private View view2131231085;

  private View view2131231510;

  private View view2131231586;

  public EditDataActivity_ViewBinding(EditDataActivity target) {
    // The one-argument form searches the activity's whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_headphoto, "field 'iv_headphoto' and method 'click'");
    target.iv_headphoto = Utils.castView(view, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
    view2131231085 = view;
    // Repeated taps are debounced before they reach target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age' and method 'click'");
    target.tv_age = Utils.castView(view, R.id.tv_age, "field 'tv_age'", TextView.class);
    view2131231510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The save button is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
    view2131231586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditDataActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_headphoto = null;
    target.et_username = null;
    target.tv_age = null;

    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231510.setOnClickListener(null);
    view2131231510 = null;
    view2131231586.setOnClickListener(null);
    view2131231586 = null;
  }
}
