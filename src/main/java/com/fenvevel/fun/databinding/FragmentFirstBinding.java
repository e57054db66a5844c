/*
 * Wraps the views of the fragment_first layout in typed, final fields so callers can reach each
 * one without calling findViewById themselves. Creation always runs inflate, then bind, then the
 * private constructor: inflate builds the view tree, bind looks up every required child by its ID,
 * and only when all of them are found does the constructor store them. If any lookup fails, bind
 * throws before a binding exists, so a returned instance never holds a null view. getRoot hands
 * back the RelativeLayout at the top of the tree so a fragment can use it as its content view.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;
import com.fenvevel.fun.views.CountDownCircleView;
import com.fenvevel.fun.views.WaveView;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentFirstBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountDownCircleView ccvTime;

  /**
   * Typed as plain View, so only the base View API is available on it without a cast; vSendBg
   * below is the same.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClosePeidui;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivFanzhuan;

  @NonNull
  public final ImageView ivMainTab1;

  @NonNull
  public final ImageView ivMainTab2;

  @NonNull
  public final ImageView ivMainTab3;

  @NonNull
  public final ImageView ivRemoteHeadphoto;

  @NonNull
  public final ImageView ivVideoFasong;

  @NonNull
  public final ImageView ivVideoJiahaoyou;

  @NonNull
  public final ImageView ivVideoJubao;

  @NonNull
  public final ImageView ivVideoLiaotian;

  @NonNull
  public final ImageView ivVideoLiwu;

  @NonNull
  public final ImageView ivVideoSex;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llCountrySelect;

  /**
   * Although its name starts with ll, this field is a RelativeLayout, and the layout must declare
   * it as one or the lookup in bind fails.
   */
  @NonNull
  public final RelativeLayout llPeidui;

  @NonNull
  public final LinearLayout llSexSelect;

  @NonNull
  public final LinearLayout llShopSelect;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final ListView lvChatList;

  @NonNull
  public final LinearLayout mainLlTab;

  @NonNull
  public final FrameLayout remoteVideoViewContainer;

  @NonNull
  public final RelativeLayout rlGuanbi;

  @NonNull
  public final RelativeLayout rlMain1;

  @NonNull
  public final RelativeLayout rlMain2;

  @NonNull
  public final RelativeLayout rlMain3;

  @NonNull
  public final RelativeLayout rlPopTanchuang;

  @NonNull
  public final RelativeLayout rlVideoRemote;

  @NonNull
  public final RelativeLayout rlVideoSend;

  /**
   * Its type comes from the SVGA player library rather than the platform, so that library must be
   * on the classpath wherever this binding is loaded.
   */
  @NonNull
  public final SVGAImageView sivGift;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFreeCountView;

  @NonNull
  public final TextView tvRemoteUsername;

  @NonNull
  public final TextView tvVideoClose;

  @NonNull
  public final TextView tvVideoSex;

  @NonNull
  public final View vSendBg;

  /**
   * Like ccvTime, this is a custom view from the app's views package rather than a platform
   * widget.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * argument has already passed a null check.
   */
  private FragmentFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull CountDownCircleView ccvTime, @NonNull View emptyView, @NonNull EditText etContent,
      @NonNull ImageView ivClosePeidui, @NonNull ImageView ivCountryIcon,
      @NonNull ImageView ivFanzhuan, @NonNull ImageView ivMainTab1, @NonNull ImageView ivMainTab2,
      @NonNull ImageView ivMainTab3, @NonNull ImageView ivRemoteHeadphoto,
      @NonNull ImageView ivVideoFasong, @NonNull ImageView ivVideoJiahaoyou,
      @NonNull ImageView ivVideoJubao, @NonNull ImageView ivVideoLiaotian,
      @NonNull ImageView ivVideoLiwu, @NonNull ImageView ivVideoSex, @NonNull LinearLayout llBottom2,
      @NonNull LinearLayout llCountrySelect, @NonNull RelativeLayout llPeidui,
      @NonNull LinearLayout llSexSelect, @NonNull LinearLayout llShopSelect,
      @NonNull FrameLayout localVideoViewContainer, @NonNull ListView lvChatList,
      @NonNull LinearLayout mainLlTab, @NonNull FrameLayout remoteVideoViewContainer,
      @NonNull RelativeLayout rlGuanbi, @NonNull RelativeLayout rlMain1,
      @NonNull RelativeLayout rlMain2, @NonNull RelativeLayout rlMain3,
      @NonNull RelativeLayout rlPopTanchuang, @NonNull RelativeLayout rlVideoRemote,
      @NonNull RelativeLayout rlVideoSend, @NonNull SVGAImageView sivGift,
      @NonNull TextView tvCountryName, @NonNull TextView tvFreeCountView,
      @NonNull TextView tvRemoteUsername, @NonNull TextView tvVideoClose,
      @NonNull TextView tvVideoSex, @NonNull View vSendBg, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.ccvTime = ccvTime;
    this.emptyView = emptyView;
    this.etContent = etContent;
    this.ivClosePeidui = ivClosePeidui;
    this.ivCountryIcon = ivCountryIcon;
    this.ivFanzhuan = ivFanzhuan;
    this.ivMainTab1 = ivMainTab1;
    this.ivMainTab2 = ivMainTab2;
    this.ivMainTab3 = ivMainTab3;
    this.ivRemoteHeadphoto = ivRemoteHeadphoto;
    this.ivVideoFasong = ivVideoFasong;
    this.ivVideoJiahaoyou = ivVideoJiahaoyou;
    this.ivVideoJubao = ivVideoJubao;
    this.ivVideoLiaotian = ivVideoLiaotian;
    this.ivVideoLiwu = ivVideoLiwu;
    this.ivVideoSex = ivVideoSex;
    this.llBottom2 = llBottom2;
    this.llCountrySelect = llCountrySelect;
    this.llPeidui = llPeidui;
    this.llSexSelect = llSexSelect;
    this.llShopSelect = llShopSelect;
    this.localVideoViewContainer = localVideoViewContainer;
    this.lvChatList = lvChatList;
    this.mainLlTab = mainLlTab;
    this.remoteVideoViewContainer = remoteVideoViewContainer;
    this.rlGuanbi = rlGuanbi;
    this.rlMain1 = rlMain1;
    this.rlMain2 = rlMain2;
    this.rlMain3 = rlMain3;
    this.rlPopTanchuang = rlPopTanchuang;
    this.rlVideoRemote = rlVideoRemote;
    this.rlVideoSend = rlVideoSend;
    this.sivGift = sivGift;
    this.tvCountryName = tvCountryName;
    this.tvFreeCountView = tvFreeCountView;
    this.tvRemoteUsername = tvRemoteUsername;
    this.tvVideoClose = tvVideoClose;
    this.tvVideoSex = tvVideoSex;
    this.vSendBg = vSendBg;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout; nothing is
    // re-inflated.
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the new tree is neither attached nor given layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still lets the inflater build layout params from
    // parent when one is given, while leaving the actual attach to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the throw at the
    // end, and id still holds the ID that was being looked up at that moment.
    missingId: {
      // id is set before each lookup so the error message can name the first view that could not
      // be found.
      id = R.id.ccv_time;
      // findChildViewById searches beneath rootView and returns a value typed by the assignment,
      // so a view of another class under this ID fails with a ClassCastException rather than the
      // missing-view error.
      CountDownCircleView ccvTime = ViewBindings.findChildViewById(rootView, id);
      if (ccvTime == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close_peidui;
      ImageView ivClosePeidui = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePeidui == null) {
        break missingId;
      }

      id = R.id.iv_country_icon;
      ImageView ivCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryIcon == null) {
        break missingId;
      }

      id = R.id.iv_fanzhuan;
      ImageView ivFanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (ivFanzhuan == null) {
        break missingId;
      }

      id = R.id.iv_main_tab1;
      ImageView ivMainTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTab1 == null) {
        break missingId;
      }

      id = R.id.iv_main_tab2;
      ImageView ivMainTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTab2 == null) {
        break missingId;
      }

      id = R.id.iv_main_tab3;
      ImageView ivMainTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTab3 == null) {
        break missingId;
      }

      id = R.id.iv_remote_headphoto;
      ImageView ivRemoteHeadphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteHeadphoto == null) {
        break missingId;
      }

      id = R.id.iv_video_fasong;
      ImageView ivVideoFasong = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFasong == null) {
        break missingId;
      }

      id = R.id.iv_video_jiahaoyou;
      ImageView ivVideoJiahaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoJiahaoyou == null) {
        break missingId;
      }

      id = R.id.iv_video_jubao;
      ImageView ivVideoJubao = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoJubao == null) {
        break missingId;
      }

      id = R.id.iv_video_liaotian;
      ImageView ivVideoLiaotian = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiaotian == null) {
        break missingId;
      }

      id = R.id.iv_video_liwu;
      ImageView ivVideoLiwu = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLiwu == null) {
        break missingId;
      }

      id = R.id.iv_video_sex;
      ImageView ivVideoSex = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSex == null) {
        break missingId;
      }

      id = R.id.ll_bottom_2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_country_select;
      LinearLayout llCountrySelect = ViewBindings.findChildViewById(rootView, id);
      if (llCountrySelect == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so a layout missing several views
      // reports only the earliest of them.
      id = R.id.ll_peidui;
      RelativeLayout llPeidui = ViewBindings.findChildViewById(rootView, id);
      if (llPeidui == null) {
        break missingId;
      }

      id = R.id.ll_sex_select;
      LinearLayout llSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSexSelect == null) {
        break missingId;
      }

      id = R.id.ll_shop_select;
      LinearLayout llShopSelect = ViewBindings.findChildViewById(rootView, id);
      if (llShopSelect == null) {
        break missingId;
      }

      // The two video containers are found by ID like every other view; bind places nothing inside
      // them.
      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.lv_chat_list;
      ListView lvChatList = ViewBindings.findChildViewById(rootView, id);
      if (lvChatList == null) {
        break missingId;
      }

      id = R.id.main_ll_tab;
      LinearLayout mainLlTab = ViewBindings.findChildViewById(rootView, id);
      if (mainLlTab == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container;
      FrameLayout remoteVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rl_guanbi;
      RelativeLayout rlGuanbi = ViewBindings.findChildViewById(rootView, id);
      if (rlGuanbi == null) {
        break missingId;
      }

      id = R.id.rl_main_1;
      RelativeLayout rlMain1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain1 == null) {
        break missingId;
      }

      id = R.id.rl_main_2;
      RelativeLayout rlMain2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain2 == null) {
        break missingId;
      }

      id = R.id.rl_main_3;
      RelativeLayout rlMain3 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain3 == null) {
        break missingId;
      }

      id = R.id.rl_pop_tanchuang;
      RelativeLayout rlPopTanchuang = ViewBindings.findChildViewById(rootView, id);
      if (rlPopTanchuang == null) {
        break missingId;
      }

      id = R.id.rl_video_remote;
      RelativeLayout rlVideoRemote = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoRemote == null) {
        break missingId;
      }

      id = R.id.rl_video_send;
      RelativeLayout rlVideoSend = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoSend == null) {
        break missingId;
      }

      // The result is assigned to SVGAImageView, so the layout must use that class, or a subclass
      // of it, for siv_gift.
      id = R.id.siv_gift;
      SVGAImageView sivGift = ViewBindings.findChildViewById(rootView, id);
      if (sivGift == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_free_count_view;
      TextView tvFreeCountView = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCountView == null) {
        break missingId;
      }

      id = R.id.tv_remote_username;
      TextView tvRemoteUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoteUsername == null) {
        break missingId;
      }

      id = R.id.tv_video_close;
      TextView tvVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoClose == null) {
        break missingId;
      }

      id = R.id.tv_video_sex;
      TextView tvVideoSex = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSex == null) {
        break missingId;
      }

      id = R.id.v_send_bg;
      View vSendBg = ViewBindings.findChildViewById(rootView, id);
      if (vSendBg == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every ID in the list
      // resolved to a view.
      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout; if it is any
      // other type, a ClassCastException is thrown here even though every child was found.
      return new FragmentFirstBinding((RelativeLayout) rootView, ccvTime, emptyView, etContent,
          ivClosePeidui, ivCountryIcon, ivFanzhuan, ivMainTab1, ivMainTab2, ivMainTab3,
          ivRemoteHeadphoto, ivVideoFasong, ivVideoJiahaoyou, ivVideoJubao, ivVideoLiaotian,
          ivVideoLiwu, ivVideoSex, llBottom2, llCountrySelect, llPeidui, llSexSelect, llShopSelect,
          localVideoViewContainer, lvChatList, mainLlTab, remoteVideoViewContainer, rlGuanbi,
          rlMain1, rlMain2, rlMain3, rlPopTanchuang, rlVideoRemote, rlVideoSend, sivGift,
          tvCountryName, tvFreeCountView, tvRemoteUsername, tvVideoClose, tvVideoSex, vSendBg,
          waveView);
    }
    // Reached only through a break. For example, if iv_fanzhuan is absent, the five lookups before
    // it succeed, id equals R.id.iv_fanzhuan when the break happens, and getResourceName turns
    // that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch exceptions
    // around inflate or bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
