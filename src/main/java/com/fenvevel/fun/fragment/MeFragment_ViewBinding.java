/*
 * Binds MeFragment's seven view fields by id and attaches DebouncingOnClickListener instances that
 * call its click, buyGemsClicked and buyPayClicked methods, then reverses all of this in unbind.
 * Each clickable view is stored in its own view-named field only so that unbind can detach its
 * listener.
 */
package com.fenvevel.fun.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevel.fun.R;

public class MeFragment_ViewBinding implements Unbinder {
   private MeFragment target;
   private View view7f08018c;
   private View view7f080169;
   private View view7f080333;
   private View view7f080271;
   private View view7f0801c3;
   private View view7f0801c8;

   /**
    * Lookups run in order and a missing id throws at once, leaving the fragment partly bound.
    */
   public MeFragment_ViewBinding(final MeFragment target, View view) {
      this.target = target;
      target.iv_headphoto = Utils.findRequiredViewAsType(view, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
      target.tv_username = Utils.findRequiredViewAsType(view, R.id.tv_username, "field 'tv_username'", TextView.class);
      target.rl_my_plus = Utils.findRequiredViewAsType(view, R.id.rl_my_plus, "field 'rl_my_plus'", RelativeLayout.class);
      target.iv_my_sex = Utils.findRequiredViewAsType(view, R.id.iv_my_sex, "field 'iv_my_sex'", ImageView.class);
      target.tv_my_sex = Utils.findRequiredViewAsType(view, R.id.tv_my_sex, "field 'tv_my_sex'", TextView.class);
      target.tv_my_jinbi = Utils.findRequiredViewAsType(view, R.id.tv_my_jinbi, "field 'tv_my_jinbi'", TextView.class);
      target.mEmptyView = Utils.findRequiredView(view, R.id.emptyView, "field 'mEmptyView'");
      // The four ids handled by click share that one method; the view passed to doClick carries
      // the id that click switches on.
      View clickView = Utils.findRequiredView(view, R.id.iv_setting, "method 'click'");
      this.view7f08018c = clickView;
      // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
      // handled the first one, so a quick double tap opens one screen.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.click(v);
         }
      });
      clickView = Utils.findRequiredView(view, R.id.iv_edit_data, "method 'click'");
      this.view7f080169 = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.click(v);
         }
      });
      clickView = Utils.findRequiredView(view, R.id.tv_get_plus, "method 'click'");
      this.view7f080333 = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.click(v);
         }
      });
      clickView = Utils.findRequiredView(view, R.id.rl_dailyreward, "method 'click'");
      this.view7f080271 = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.click(v);
         }
      });
      // The coin count row and the safety row call separate methods that both open the store
      // dialog.
      clickView = Utils.findRequiredView(view, R.id.ll_my_monkey_count_view, "method 'buyGemsClicked'");
      this.view7f0801c3 = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.buyGemsClicked();
         }
      });
      clickView = Utils.findRequiredView(view, R.id.ll_safety_me_fragment, "method 'buyPayClicked'");
      this.view7f0801c8 = clickView;
      clickView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View v) {
            target.buyPayClicked();
         }
      });
   }

   public void unbind() {
      MeFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Nulling target first makes a second unbind throw; each click view then loses its
         // listener before its reference is dropped, so the views no longer call into the
         // fragment.
         this.target = null;
         target.iv_headphoto = null;
         target.tv_username = null;
         target.rl_my_plus = null;
         target.iv_my_sex = null;
         target.tv_my_sex = null;
         target.tv_my_jinbi = null;
         target.mEmptyView = null;
         this.view7f08018c.setOnClickListener(null);
         this.view7f08018c = null;
         this.view7f080169.setOnClickListener(null);
         this.view7f080169 = null;
         this.view7f080333.setOnClickListener(null);
         this.view7f080333 = null;
         this.view7f080271.setOnClickListener(null);
         this.view7f080271 = null;
         this.view7f0801c3.setOnClickListener(null);
         this.view7f0801c3 = null;
         this.view7f0801c8.setOnClickListener(null);
         this.view7f0801c8 = null;
      }
   }
}
