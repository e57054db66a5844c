/*
 * Binds PerfectInformationActivity's views and click handling, and undoes both on unbind. The two
 * gender icons and the age field are stored in target fields and also wired to click.
 * et_email_username is only looked up and stored. tv_next is only wired to click and has no field.
 * Each clickable view is kept in a private field so unbind can detach its listener. unbind clears
 * target first, so a second call throws.
 */
package com.fenvevel.fun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  private View view2131231089;

  private View view2131231090;

  private View view2131230992;

  private View view2131231567;

  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_information_sex_nan, "field 'iv_information_sex_nan' and method 'click'");
    target.iv_information_sex_nan = Utils.castView(view, R.id.iv_information_sex_nan, "field 'iv_information_sex_nan'", ImageView.class);
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_information_sex_nv, "field 'iv_information_sex_nv' and method 'click'");
    target.iv_information_sex_nv = Utils.castView(view, R.id.iv_information_sex_nv, "field 'iv_information_sex_nv'", ImageView.class);
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Looked up as an EditText with no listener, because click has no case for this view.
    target.et_email_username = Utils.findRequiredViewAsType(source, R.id.et_email_username, "field 'et_email_username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_email_age, "field 'et_email_age' and method 'click'");
    target.et_email_age = Utils.castView(view, R.id.et_email_age, "field 'et_email_age'", EditText.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The message names only the method because the activity has no field for tv_next. The view is
    // cast only to View.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    view2131231567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four bound activity fields are cleared, and et_email_username is among them even though
    // it has no listener.
    target.iv_information_sex_nan = null;
    target.iv_information_sex_nv = null;
    target.et_email_username = null;
    target.et_email_age = null;

    // Removing each listener drops the anonymous listener that captured target. The fourth
    // listener removed belongs to tv_next, which has no field.
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231567.setOnClickListener(null);
    view2131231567 = null;
  }
}
