/*
 * Binds InformationActivity's nine view fields and routes three clickable views (rl_user_more,
 * iv_information_chat, iv_information_sendgift) to its single click method. The views come from
 * the given root view, or from the window's decor view in the one-argument constructor. unbind
 * clears the activity's fields, removes the three listeners and drops its own references, after
 * which the binding cannot be used again.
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

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity target;

  /**
   * The clickable views are stored here only so that unbind can remove their listeners.
   */
  private View rlUserMoreView;
  private View ivInformationChatView;
  private View ivInformationSendgiftView;

  public InformationActivity_ViewBinding(InformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds a different view type, so layout
    // mismatches show up when ButterKnife.bind runs in onCreate.
    target.iv_headphoto = Utils.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
    target.iv_user_headphoto = Utils.findRequiredViewAsType(source, R.id.iv_user_headphoto, "field 'iv_user_headphoto'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_age = Utils.findRequiredViewAsType(source, R.id.tv_user_age, "field 'tv_user_age'", TextView.class);
    target.iv_user_sex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'iv_user_sex'", ImageView.class);
    target.iv_user_shoucang = Utils.findRequiredViewAsType(source, R.id.iv_user_shoucang, "field 'iv_user_shoucang'", ImageView.class);
    target.tv_shoucang_num = Utils.findRequiredViewAsType(source, R.id.tv_shoucang_num, "field 'tv_shoucang_num'", TextView.class);
    target.iv_user_country = Utils.findRequiredViewAsType(source, R.id.iv_user_country, "field 'iv_user_country'", ImageView.class);
    target.ll_photos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'll_photos'", LinearLayout.class);
    // The local variable view is reused for each clickable view; only the stored field keeps the
    // reference.
    view = Utils.findRequiredView(source, R.id.rl_user_more, "method 'click'");
    rlUserMoreView = view;
    // Each listener ignores rapid repeated clicks and passes the tapped view to click, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_information_chat, "method 'click'");
    ivInformationChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_information_sendgift, "method 'click'");
    ivInformationSendgiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that uses them must run before
    // unbind.
    target.iv_headphoto = null;
    target.iv_user_headphoto = null;
    target.tv_user_name = null;
    target.tv_user_age = null;
    target.iv_user_sex = null;
    target.iv_user_shoucang = null;
    target.tv_shoucang_num = null;
    target.iv_user_country = null;
    target.ll_photos = null;

    // Removing the listeners also drops their captured references to target.
    rlUserMoreView.setOnClickListener(null);
    rlUserMoreView = null;
    ivInformationChatView.setOnClickListener(null);
    ivInformationChatView = null;
    ivInformationSendgiftView.setOnClickListener(null);
    ivInformationSendgiftView = null;
  }
}
