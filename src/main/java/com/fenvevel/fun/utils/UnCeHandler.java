/*
 * Installs as an uncaught-exception handler that, for any non-null throwable, either exits through
 * CCApplication when the running activity is MainActivity, or schedules MainActivity to relaunch
 * one second later via AlarmManager and then kills the current process. The handler that was the
 * default at construction time is kept and used only when handleException returns false, which
 * happens just for a null throwable.
 */
package com.fenvevel.fun.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenvevel.fun.activity.MainActivity;
import com.fenvevel.fun.base.CCApplication;

public class UnCeHandler implements Thread.UncaughtExceptionHandler {

	// CatchExcep 捕获异常类

	CCApplication application;
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	public static final String TAG = "CatchExcep";

	public UnCeHandler(CCApplication application) {
		// 获取系统默认的UncaughtException处理器
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		this.application = application;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// handleException is true for every non-null throwable, so this branch runs only for null;
		// if no default handler was saved, a null throwable also falls through to the
		// exit-or-restart path below.
		if (!handleException(ex) && mDefaultHandler != null) {
			// 如果用户没有处理则让系统默认的异常处理器来处理
			mDefaultHandler.uncaughtException(thread, ex);
			return;
		}
		String activityName=StringTools.getRunningActivityName(application);
		if(activityName.equals("com.fenvevel.fun.activity.MainActivity")){
			CCApplication.getInstance().exit();
		}else {
			Intent intent = new Intent(
					application.getApplicationContext(), MainActivity.class);
			PendingIntent restartIntent = PendingIntent.getActivity(
					application.getApplicationContext(), 0, intent,
					Intent.FLAG_ACTIVITY_NEW_TASK);
			// 退出程序
			AlarmManager mgr = (AlarmManager) application
					.getSystemService(Context.ALARM_SERVICE);
			mgr.set(AlarmManager.RTC,
					System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}

	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		} else {
			Log.e(TAG, "uncaught exception", ex);
			return true;
		}
	}

}
