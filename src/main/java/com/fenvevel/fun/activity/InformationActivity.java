/*
 * Shows the profile of one user whose id arrives in the "username" intent extra. onCreate reads
 * that extra, then requests the user list for a one-element ids array. On code 0 it fills in the
 * header images, name, age, gender and follow icons, follow count, country flag and a row of photo
 * thumbnails from the first returned user. Taps open a chat with that user, or open a gift picker
 * that posts a SendGiftEvent and closes the screen on success, or show a full-screen popup with a
 * report entry. Both network callbacks return early when the activity is finishing.
 */
package com.fenvevel.fun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.UserInfoBean;
import com.fenvevel.fun.bean.event.SendGiftEvent;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.LoadImage;
import com.fenvevel.fun.utils.Main2ModuleUtils;
import com.fenvevel.fun.utils.MyListener;
import com.fenvevel.fun.utils.ScreenUtils;
import com.fenvevel.fun.utils.StringTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

//用户信息
public class InformationActivity extends BaseActivity {

	@BindView(R.id.iv_headphoto)
	ImageView iv_headphoto;
	@BindView(R.id.iv_user_headphoto)
	ImageView iv_user_headphoto;
	@BindView(R.id.tv_user_name)
	TextView tv_user_name;
	@BindView(R.id.tv_user_age)
	TextView tv_user_age;
	@BindView(R.id.iv_user_sex)
	ImageView iv_user_sex;
	@BindView(R.id.iv_user_shoucang)
	ImageView iv_user_shoucang;
	@BindView(R.id.tv_shoucang_num)
	TextView tv_shoucang_num;
	@BindView(R.id.iv_user_country)
	ImageView iv_user_country;
	@BindView(R.id.ll_photos)
	LinearLayout ll_photos;
	/**
	 * Target user id taken from the intent, or null if the extra is missing. It is also used as
	 * the chat conversation id and the gift recipient.
	 */
	String username;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information);
		ButterKnife.bind(this);
		// initview must run before initdata, because the request body reads username.
		initview();
		initdata();
	}

	private void initdata() {

		showProgressDialog();
		Map<String, Object> map = new HashMap<>();
		// The endpoint takes an array of ids; this screen always sends an array holding just this
		// one id.
		String[] ids = new String[1];
		ids[0] = username;
		map.put("ids", ids);
		RequestBody body = RequestBody
				.create(MediaType.parse("application/json; charset=utf-8")
						, JsonUtils.toJson(map));
		ApiEndpointClient.getEndpointV2().getUserList(body)
				.enqueue(new ApiEndpointClient.RestfulCallback<UserInfoBean>() {
					@Override
					public void onResponseSuccess(Call<UserInfoBean> call, UserInfoBean response) {
						if (ActivityUtil.isFinishing(InformationActivity.this)) return;
						hideProgressDialog();
						if (response.getCode() == 0) {
							List<UserInfoBean.DataBean.UsersBean> users = response.getData().getUsers();
							// Only the first user is used, which matches the single id requested.
							UserInfoBean.DataBean.UsersBean usersBean = users == null || users.isEmpty() ? null : users.get(0);
							if (usersBean != null) {
								LoadImage.displayimage(InformationActivity.this,usersBean.getIcon(), iv_headphoto);
								LoadImage.displayimage(InformationActivity.this,usersBean.getIcon(), iv_user_headphoto);
								StringTools.setTextViewValue(tv_user_name, usersBean.getName(), "");
								StringTools.setTextViewValue(tv_user_age, usersBean.getAge(), "");
								// Gender 1 selects user_nan; every other value, including 0,
								// selects user_nv.
								iv_user_sex.setImageResource(usersBean.getGender() == 1 ? R.mipmap.user_nan : R.mipmap.user_nv);
								iv_user_shoucang.setImageResource(usersBean.isIs_follow() ? R.mipmap.user_shoucang : R.mipmap.user_unshoucang);
								StringTools.setTextViewValue(tv_shoucang_num, usersBean.getFollowed_total(), "");
								LoadImage.displayimage(InformationActivity.this,"file:///android_asset/country_icon/" + usersBean.getNation_code() + ".png", iv_user_country);
								// Thumbnails are appended to ll_photos without clearing it.
								// initdata runs once in onCreate, so the row starts empty.
								if(usersBean.getPictures() != null && usersBean.getPictures().size()>0) {
									for (UserInfoBean.DataBean.UsersBean.PicturesBean picture : usersBean.getPictures()) {
										ImageView view = new ImageView(InformationActivity.this);
										view.setScaleType(ImageView.ScaleType.FIT_XY);
										// Each thumbnail is 100 by 115 dp, converted to pixels by
										// ScreenUtils.dip2px, with a 15 dp right margin that forms
										// the gap between photos.
										LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(InformationActivity.this,100), ScreenUtils.dip2px(InformationActivity.this,115));
										params.setMargins(0, 0, ScreenUtils.dip2px(InformationActivity.this,15), 0);
										view.setLayoutParams(params);
										LoadImage.displayimageForRound(InformationActivity.this, picture.getSrc(), 4, view);
										ll_photos.addView(view);
									}
								}
							}
						} else {
							ToastLong(response.getMessage());
						}
					}

					@Override
					public void onResponseFail(Call<UserInfoBean> call, String errorMessage) {
						if (ActivityUtil.isFinishing(InformationActivity.this)) return;
						hideProgressDialog();
					}
				});
	}

	private void initview() {
		Intent intent = getIntent();
		username = intent.getStringExtra("username");

	}

	@OnClick({R.id.rl_user_more, R.id.iv_information_chat, R.id.iv_information_sendgift})
	public void click(View view) {

		switch (view.getId()) {
			case R.id.rl_user_more:
				showpopwindown(view);
				break;
			case R.id.iv_information_chat:
				// Opens the chat with the user id as the conversation id and chatType 1.
				// FLAG_ACTIVITY_CLEAR_TOP makes an existing TextChatActivity in the task come
				// forward and closes the activities above it.
				Intent intent = new Intent(this, TextChatActivity.class);
				intent.putExtra("conversationId", username);
				intent.putExtra("chatType", 1);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			case R.id.iv_information_sendgift:
				// On a successful gift, the listener posts a SendGiftEvent with the name and icon
				// it received to the default EventBus, then finishes this screen.
				new Main2ModuleUtils().showGift(this, view, username, new MyListener() {
					@Override
					public void Success(String name, String head) {
						SendGiftEvent mSendGiftEvent = new SendGiftEvent();
						mSendGiftEvent.setSend(true);
						mSendGiftEvent.setName(name);
						mSendGiftEvent.setIconUrl(head);
						EventBus.getDefault().post(mSendGiftEvent);
						finish();
					}
				});
				break;
		}
	}

	private void showpopwindown(final View anchor) {
		final View popView = View.inflate(this, R.layout.pop_user_jubao, null);
		// A focusable popup that fills the screen. The cancel text dismisses it, while the report
		// entry opens ReportActivity without dismissing the popup.
		final PopupWindow popupWindow = new PopupWindow(popView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		popView.findViewById(R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				popupWindow.dismiss();
			}
		});
		popView.findViewById(R.id.ll_jubao).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(InformationActivity.this, ReportActivity.class);
				startActivity(intent);
			}
		});
		popupWindow.setOutsideTouchable(true);
		// Repeats the focusable flag already passed to the constructor.
		popupWindow.setFocusable(true);
		// Shown in the anchor's window, centered and shifted by the given x and y pixel offsets.
		popupWindow.showAtLocation(anchor, Gravity.CENTER, 7, 112);
	}
}
