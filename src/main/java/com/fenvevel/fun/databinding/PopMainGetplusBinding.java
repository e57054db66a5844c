/*
 * Holds typed references to the views of the pop_main_getplus layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate that layout and hand its root to bind. bind looks
 * up sixteen child views by id in a fixed order, then either builds an instance from all of them
 * or throws an exception naming the first id it could not find. The constructor is private, so
 * bind is the only source of instances, and every public field is non-null and fixed for the life
 * of the binding.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvevel.fun.R;
import com.fenvevel.fun.views.PagePointView;

public final class PopMainGetplusBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, narrowed to RelativeLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGetplus1;

  @NonNull
  public final LinearLayout llGetplus2;

  @NonNull
  public final LinearLayout llGetplus3;

  @NonNull
  public final PagePointView ppvDian;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvJixu;

  @NonNull
  public final TextView tvLeftPriceVew;

  @NonNull
  public final TextView tvMiddlePriceVew;

  @NonNull
  public final TextView tvMonth1;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvMonth3;

  @NonNull
  public final TextView tvRightPriceVew;

  @NonNull
  public final ViewPager vpList;

  /**
   * Private, so only bind can call it. It stores each view as given and does no checks of its own,
   * because bind has already rejected any null before reaching it.
   */
  private PopMainGetplusBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llGetplus1,
      @NonNull LinearLayout llGetplus2, @NonNull LinearLayout llGetplus3,
      @NonNull PagePointView ppvDian, @NonNull TextView tvClose, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvDes3, @NonNull TextView tvJixu,
      @NonNull TextView tvLeftPriceVew, @NonNull TextView tvMiddlePriceVew,
      @NonNull TextView tvMonth1, @NonNull TextView tvMonth2, @NonNull TextView tvMonth3,
      @NonNull TextView tvRightPriceVew, @NonNull ViewPager vpList) {
    this.rootView = rootView;
    this.llGetplus1 = llGetplus1;
    this.llGetplus2 = llGetplus2;
    this.llGetplus3 = llGetplus3;
    this.ppvDian = ppvDian;
    this.tvClose = tvClose;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvJixu = tvJixu;
    this.tvLeftPriceVew = tvLeftPriceVew;
    this.tvMiddlePriceVew = tvMiddlePriceVew;
    this.tvMonth1 = tvMonth1;
    this.tvMonth2 = tvMonth2;
    this.tvMonth3 = tvMonth3;
    this.tvRightPriceVew = tvRightPriceVew;
    this.vpList = vpList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build LayoutParams from, and the
   * root's layout_ attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static PopMainGetplusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMainGetplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies LayoutParams here; attaching
    // happens through addView below, which adds the root once.
    View root = inflater.inflate(R.layout.pop_main_getplus, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMainGetplusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup. When a lookup returns null and control breaks out of
    // the block, id therefore still holds the id that failed, and the code after the block relies
    // on that.
    missingId: {
      id = R.id.ll_getplus_1;
      // A null result, not an exception, is what signals a missing view. Lookups run in this fixed
      // order, so once one fails, the views after it are never searched.
      LinearLayout llGetplus1 = ViewBindings.findChildViewById(rootView, id);
      if (llGetplus1 == null) {
        break missingId;
      }

      id = R.id.ll_getplus_2;
      LinearLayout llGetplus2 = ViewBindings.findChildViewById(rootView, id);
      if (llGetplus2 == null) {
        break missingId;
      }

      id = R.id.ll_getplus_3;
      LinearLayout llGetplus3 = ViewBindings.findChildViewById(rootView, id);
      if (llGetplus3 == null) {
        break missingId;
      }

      id = R.id.ppv_dian;
      PagePointView ppvDian = ViewBindings.findChildViewById(rootView, id);
      if (ppvDian == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des_3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_jixu;
      TextView tvJixu = ViewBindings.findChildViewById(rootView, id);
      if (tvJixu == null) {
        break missingId;
      }

      id = R.id.tv_left_price_vew;
      TextView tvLeftPriceVew = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPriceVew == null) {
        break missingId;
      }

      id = R.id.tv_middle_price_vew;
      TextView tvMiddlePriceVew = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddlePriceVew == null) {
        break missingId;
      }

      id = R.id.tv_month_1;
      TextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_month_2;
      TextView tvMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth2 == null) {
        break missingId;
      }

      id = R.id.tv_month_3;
      TextView tvMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tv_right_price_vew;
      TextView tvRightPriceVew = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPriceVew == null) {
        break missingId;
      }

      id = R.id.vp_list;
      ViewPager vpList = ViewBindings.findChildViewById(rootView, id);
      if (vpList == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast comes after the lookups, so a
      // missing child is reported before a root of the wrong type would raise a
      // ClassCastException.
      return new PopMainGetplusBinding((RelativeLayout) rootView, llGetplus1, llGetplus2, llGetplus3,
          ppvDian, tvClose, tvDes1, tvDes2, tvDes3, tvJixu, tvLeftPriceVew, tvMiddlePriceVew,
          tvMonth1, tvMonth2, tvMonth3, tvRightPriceVew, vpList);
    }
    // Example: if every view through tv_des_1 is found but tv_des_2 is not, id was last set to
    // R.id.tv_des_2. getResourceName turns it into the full package:type/entry name that ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
