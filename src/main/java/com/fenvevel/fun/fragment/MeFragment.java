/*
 * Shows the signed-in user's profile page (avatar, name, coin total, plus membership and gender)
 * and routes taps to settings, profile editing, daily rewards, the plus offer or a store dialog.
 * On each onResume, and each time the fragment is shown again after being hidden, initdata
 * requests user info from the v2 API; a success with code 0 stores the user in CurrentUser and
 * SharedPrefUtils, fills the views and pushes the nickname and avatar to the EMClient chat
 * account. A RefreshTotalMoney handler closes the store dialog.
 */
package com.fenvevel.fun.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.fenvevel.fun.R;
import com.fenvevel.fun.activity.DailyRewardActivity;
import com.fenvevel.fun.activity.EditDataActivity;
import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.activity.SettingActivity;
import com.fenvevel.fun.base.BaseFragment;
import com.fenvevel.fun.bean.CurrentUser;
import com.fenvevel.fun.bean.RefreshTotalMoney;
import com.fenvevel.fun.bean.UserBean;
import com.fenvevel.fun.dialog.StoreDialog;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.LoadImage;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.StringTools;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MeFragment extends BaseFragment {


   @BindView(R.id.iv_headphoto)
   ImageView iv_headphoto;


   @BindView(R.id.tv_username)
   TextView tv_username;

   @BindView(R.id.rl_my_plus)
   RelativeLayout rl_my_plus;


   @BindView(R.id.iv_my_sex)
   ImageView iv_my_sex;


   @BindView(R.id.tv_my_sex)
   TextView tv_my_sex;


   @BindView(R.id.tv_my_jinbi)
   TextView tv_my_jinbi;

   @BindView(R.id.emptyView)
   View mEmptyView;

   private StoreDialog mStoreDialog;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      View view = inflater.inflate(R.layout.fragment_me, container, false);
      ButterKnife.bind(this, view);
      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Sets the placeholder view to the status bar height so the page content starts below it.
      mEmptyView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
   }


   /**
    * One handler serves four ids; a fresh Intent per tap gets its target class from the matched
    * case. The plus case casts the host activity to MainActivity, so this fragment must be hosted
    * there or the cast throws.
    */
   @OnClick({R.id.iv_setting, R.id.iv_edit_data,R.id.rl_dailyreward,R.id.tv_get_plus})
   public void click(View v) {
      Intent intent = new Intent();
      switch (v.getId()) {
         case R.id.iv_setting://设置
            intent.setClass(getContext(), SettingActivity.class);
            startActivity(intent);
            break;
         case R.id.iv_edit_data://编辑个人资料
            intent.setClass(getContext(), EditDataActivity.class);
            startActivity(intent);
            break;
         case R.id.tv_get_plus://获取plus
            ((MainActivity) getActivity()).getPlusData(v);
            break;
         case R.id.rl_dailyreward://每天领取奖金
            intent.setClass(getContext(), DailyRewardActivity.class);
            startActivity(intent);
            break;
      }
   }

   /**
    * Asynchronous: the callback runs after the request returns, so it first drops the result if
    * the host activity is finishing. A non-zero code or a failed request leaves the views
    * unchanged.
    */
   private void initdata() {
      ApiEndpointClient.getEndpointV2().getUserInfo().enqueue(new ApiEndpointClient.RestfulCallback<UserBean>() {
         @Override
         public void onResponseSuccess(Call<UserBean> call, UserBean response) {
            if (ActivityUtil.isFinishing(getActivity()))return;
            if (response.getCode() == 0) {
               CurrentUser.createCurrentUser(response);
               // Stores the id as a string and the coin total as an int for use elsewhere.
               SharedPrefUtils.getInstance().putString("userid",String.valueOf(response.getData().getId()));
               SharedPrefUtils.getInstance().putInt("moneytotal",response.getData().getMoney_total());
               LoadImage.displayimagRoundImage(getContext(), response.getData().getIcon(), iv_headphoto);
               StringTools.setTextViewValue(tv_username, response.getData().getName(), "");
               StringTools.setTextViewValue(tv_my_jinbi, response.getData().getMoney_total(), "");
               // Gender 1 selects the male icon, label and blue colour; any other value, including
               // 0, selects the female ones.
               rl_my_plus.setVisibility(response.getData().isIs_vip() ? View.VISIBLE : View.GONE);
               iv_my_sex.setImageResource(response.getData().getGender() == 1 ? R.mipmap.user_nan : R.mipmap.user_nv);
               tv_my_sex.setText(ResourceUtil.getString(response.getData().getGender() == 1 ? R.string.string_male : R.string.string_female));
               tv_my_sex.setTextColor(Color.parseColor(response.getData().getGender() == 1 ? "#1EA9FF" : "#FF325F"));

               // Mirrors the server name and icon into the chat account of the current EMClient
               // user; success and error are only logged.
               EMUserInfo userInfo = new EMUserInfo();
               userInfo.setUserId(EMClient.getInstance().getCurrentUser());
               userInfo.setNickname(response.getData().getName());
               userInfo.setAvatarUrl(response.getData().getIcon());
               EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
                  @Override
                  public void onSuccess(String s) {
                     Log.e("data","----"+s);
                  }

                  @Override
                  public void onError(int i, String s) {
                     Log.e("data","----"+s);
                  }
               });
            }
         }


         @Override
         public void onResponseFail(Call<UserBean> call, String message) {
         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      initdata();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Reloads only when the fragment becomes visible again; hiding does nothing.
      if (hidden) {
      }else{
         initdata();
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onRefreshTotalMoney(RefreshTotalMoney refreshTotalMoney){
      // Closes the store dialog when the money total changes, if one was ever created.
      if (mStoreDialog != null) {
         mStoreDialog.dismiss();
      }
   }

   /**
    * The coin count row and the safety row both open the same store dialog.
    */
   @OnClick(R.id.ll_my_monkey_count_view)
   public void buyGemsClicked() {
      showStoreDialog();
   }

   @OnClick(R.id.ll_safety_me_fragment)
   public void buyPayClicked() {
      showStoreDialog();
   }

   /**
    * Reuses one StoreDialog per fragment and shows it through the child fragment manager, so it is
    * tied to this fragment.
    */
   public void showStoreDialog() {
      if (mStoreDialog == null) {
         mStoreDialog = new StoreDialog();
      }
      mStoreDialog.tryShow(getChildFragmentManager());
   }
}
