/*
 * Static helpers for starting activities and system intents, such as SMS, sharing, the store, the
 * browser, the camera, the gallery, chat and login. They also include a small scheme for a string
 * of "#"-separated entries and checks of whether an activity is still alive. Several launchers
 * first check isFinishing and return without doing anything for a null, finishing or destroyed
 * activity. The camera and gallery launchers use request codes 106 and 105, so the caller's
 * onActivityResult must match on those values.
 */
package com.fenvevel.fun.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.fenvevel.fun.R;
import com.fenvevel.fun.activity.LoginActivity;
import com.fenvevel.fun.activity.TextChatActivity;
import com.fenvevel.fun.base.CCApplication;
import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.manager.CurrentUserHelper;

import java.io.File;
import java.lang.ref.WeakReference;

public class ActivityUtil {


    // 一个 ENTRY_SEPARATOR 分割一个activity
    public static final String ENTRY_SEPARATOR = "#";


    /**
     * An empty or null source yields just the new entry, so the first entry carries no leading
     * separator. For example, ("A", "B") gives "A#B".
     */
    public static String concatEntry(String source, String newEntry) {
        if(TextUtils.isEmpty(source)) {
            return newEntry;
        }
        return source+ENTRY_SEPARATOR+newEntry;
    }

    /**
     * Matches any substring of source, not only a whole entry, and returns false for a null
     * source.
     */
    public static boolean containsEntry(String source, String newEntry) {
        return source!=null&&source.contains(newEntry);
    }
    /**
     * For example, "A#B#C" gives "C". A null or empty source is returned unchanged.
     */
    public static String getLastEntry(String source) {
        if(TextUtils.isEmpty(source)) {
            return source;
        }
        String[] result = source.split(ENTRY_SEPARATOR);
        return  result[result.length-1];
    }

    public static boolean isActivityRunning(Activity activity) {
        return !isFinishing(activity);
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadExecutor.runOnUI(runnable);
    }

    /**
     * A null activity counts as finishing, so callers can use this as a single guard before
     * touching the activity.
     */
    public static boolean isFinishing(Activity activity) {
        return activity == null || activity.isFinishing() ||  activity.isDestroyed();
    }

    public static boolean isFinishing(WeakReference<Activity> activityRef) {
        return activityRef == null || isFinishing(activityRef.get());
    }


    public static void startActivity(Context activity, Class<? extends Activity> clz) {
         activity.startActivity(new Intent(activity, clz));
    }


    /**
     * 发送短信
     *
     * @param smsBody
     */
    public static void sendSMSMessage(String smsBody, Activity activity, String phone) {
        if (isFinishing(activity)) {
            return;
        }
        try {
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
            intent.setData(Uri.parse("smsto:" + phone));
            intent.putExtra("sms_body", smsBody);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * sms邀请
     * @param activity
     * @param text
     */
    public static void startSmsShare(Activity activity, String text) {
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", text);
        activity.startActivity(intent);
    }

    //系统分享
    public static void startSystemShare(Activity activity, String text) {
        // FLAG_ACTIVITY_NEW_TASK is set on the inner intent. The chooser is titled with the
        // activity's title, and the subject is the app name.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, ResourceUtil.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(intent, activity.getTitle()));
    }

    /**
     * 跳转到market
     */
    public static void startStoreMarket(Activity activity) {
        // Falls back to the application context when no activity is given. That is why
        // FLAG_ACTIVITY_NEW_TASK is added, since starting from a non-activity context needs it.
        ContextWrapper context = activity == null ? CCApplication.getInstance() : activity;
        CCApplication application = CCApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + application.getPackageName());
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            // If the web store URL cannot be opened, the market: scheme is tried. An exception
            // there propagates to the caller.
            Uri uri = Uri.parse("market://details?id=" + application.getPackageName());
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    /**
     * 调用浏览器
     * @param activity
     * @param url
     */
    public static void startBrowser(Activity activity, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Requires the fragment to be attached and to have a parent fragment, because the result is
     * delivered to the parent with request code 106. The camera writes the photo to imageFile
     * through a FileProvider Uri using the app's authority.
     */
    public static void startAvatarCameraActivity(Fragment fragment, File imageFile) {
        if(null == fragment){
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The intent is sent only if some app can handle image capture. Otherwise nothing happens.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(fragment.getActivity(), "com.fenvevel.fun.fileProvider", imageFile));
            fragment.getParentFragment().startActivityForResult(intent, 106);
        }
    }

    public static void startGalleryActivity(Fragment fragment) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // As with the camera, the gallery result goes to the parent fragment, here with request
        // code 105.
        fragment.getParentFragment().startActivityForResult(Intent.createChooser(intent,"Select Image"), 105);
    }

    public static void startAvatarCameraActivity(Activity activity, File imageFile) {
        if (isFinishing(activity)) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, "com.fenvevel.fun.fileProvider", imageFile));
            activity.startActivityForResult(intent, 106);
        }
    }

    public static void startGalleryActivity(Activity activity) {
        if (isFinishing(activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent,"Select Image"), 105);
    }



    public static void startChatActivity(Context context, Conversation bean) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, TextChatActivity.class);
        // The conversation travels as the "data" extra. TextChatActivity must read it back under
        // that key.
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    /**
     * 打开登录界面
     * @param activity
     */
    public static void startLoginActivity(Activity activity) {
        // The local user session and the IM session are both cleared before navigating, so the
        // login screen starts signed out.
        CurrentUserHelper.getInstance().logout();
        IMManagerHelper.getInstance().logOut();
        if(activity == null) {
            // With no activity, the application context starts login in a new task with CLEAR_TOP.
            // With an activity, login is started and that activity is finished.
            Intent intent = new Intent(CCApplication.getInstance(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            CCApplication.getInstance().startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }

    }
}
