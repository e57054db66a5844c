/*
 * Base screen class that each activity screen can extend. On create it registers the activity with
 * the application's activity list, and on destroy it removes it. It offers shared helpers: a
 * preconfigured loading dialog, toasts, a title setter, a back handler and two kinds of modal
 * dialog. The progress dialog is created on first use and reused until onDestroy drops it.
 * mHasSavedInstanceState is true from onSaveInstanceState until the next onResume, so callers can
 * tell when the activity sits between saving its state and resuming.
 */
package com.fenvevel.fun.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fenvevel.fun.R;
import com.fenvevel.fun.utils.DialogUtils;
import com.fenvevel.fun.utils.ModuleDialog;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.ToastUtil;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class BaseActivity extends FragmentActivity {


	private boolean mHasSavedInstanceState;
	private CCApplication application;

	private Dialog mProgressDialog;
	/**
	 * Built at field time with this activity as context, but its type, colour and hint text are
	 * applied only once onCreate has run initview.
	 */
	public ZLoadingDialog dialog=new ZLoadingDialog(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		application = CCApplication.getInstance();
		application.addActivity(this);
		initview();
	}

	public boolean getHasSavedInstanceState(){
		return mHasSavedInstanceState;
	}

	private void initview() {
		dialog
				.setLoadingBuilder(Z_TYPE.DOUBLE_CIRCLE)//设置类型
				.setLoadingColor(Color.parseColor("#0080FF"))//颜色
				.setHintText(ResourceUtil.getString(R.string.type_loading));
	}

	public void setTitleName(String name){
		((TextView)findViewById(R.id.tv_title)).setText(name);
	}

	public void ToastLong(String message){
		ToastUtil.makeLongText(this,message);
	}

	/**
	 * Activity.onTouchEvent gets only touches no view consumed, and these hide the soft keyboard.
	 * With no focused view, getCurrentFocus() is null; the exception is caught and false is
	 * returned, so the event counts as unhandled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		//隐藏输入法
		boolean b=false;
		try{
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			b=im.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
				0);
		}catch (Exception e){

		}
		return b;
	}

	public void back(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		application.removeActivity(this);
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	public void showDialog(String msg){
		ModuleDialog.getInstance().show(this, msg, "");
	}

	public void dismissDialog(){
		ModuleDialog.getInstance().dismiss();
	}

	/**
	 * 显示进度对话框
	 */
	public void showProgressDialog() {
		// Cached after the first call; the null check below also covers a factory that returns
		// null.
		if (mProgressDialog == null) {
			mProgressDialog = DialogUtils.getInstance().getProgressDialog(this);
		}
		if (mProgressDialog != null && !mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	/**
	 * 隐藏进度对话框
	 */
	public void hideProgressDialog() {
		// Does nothing while the activity is finishing, when the dialog was never created, or when
		// it is already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing() && !isFinishing()) {
			mProgressDialog.dismiss();
		}
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mHasSavedInstanceState = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mHasSavedInstanceState = false;
	}
}
