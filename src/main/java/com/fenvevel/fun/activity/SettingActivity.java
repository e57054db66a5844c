/*
 * Shows the settings screen and sends each tapped row to its action: opening the notice, blacklist
 * or about screen, viewing the app's store page, writing a feedback email, or logging out. One
 * click handler is bound to seven views and branches on the tapped view's id. Logout goes through
 * a confirmation dialog and then the chat client's asynchronous logout. Only when that logout
 * succeeds are the stored login data and the current-user state cleared and the login screen
 * opened.
 */
package com.fenvevel.fun.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.manager.CurrentUserHelper;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.longsh.optionframelibrary.OptionMaterialDialog;

public class SettingActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // ButterKnife.bind must run after setContentView, because it looks up the click targets of
        // click in the layout that was just set.
        ButterKnife.bind(this);


        setTitleName(ResourceUtil.getString(R.string.string_setting));

        // initview has an empty body, so this call does nothing.
        initview();


    }

    private void initview() {

    }

    /**
     * Each listed id gets a listener that forwards to click. An id added to the layout must be
     * added here and given a case below, or taps on it do nothing.
     */
    @OnClick({R.id.rl_tongzhi, R.id.rl_blacklist, R.id.rl_about, R.id.rl_pinglun, R.id.rl_fasongyijian, R.id.rl_helpcenter, R.id.tv_logout})
    public void click(View v) {
        switch (v.getId()) {

            case R.id.rl_tongzhi://消息通知
                startActivity(new Intent(this,NoticeActivity.class));

                break;
            case R.id.rl_blacklist://黑名单
                startActivity(new Intent(this,BlackListActivity.class));

                break;
            case R.id.rl_about://关于我们
                startActivity(new Intent(this,AboutActivity.class));

                break;
            case R.id.rl_pinglun://去评论
                // The store URL is built from this app's own package name, so package a.b gives a
                // details page with id=a.b. ACTION_VIEW lets the system choose which app opens it.
                String appPackageName = getPackageName();
                String url = "http://play.google.com/store/apps/details?id=" + appPackageName;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);

                break;
            // There is no break here, so this case falls through into rl_helpcenter and both rows
            // open the same email composer.
            case R.id.rl_fasongyijian://意见反馈

            case R.id.rl_helpcenter://邮件反馈
                Intent data = new Intent(Intent.ACTION_SEND);
                data.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                data.putExtra(Intent.EXTRA_SUBJECT, "subject");
                data.putExtra(Intent.EXTRA_TEXT, "message");
                // The message/rfc822 type narrows the chooser to email apps, and createChooser
                // shows a picker every time instead of using a default app.
                data.setType("message/rfc822");
                startActivity(Intent.createChooser(data, ResourceUtil.getString(R.string.string_select_email_client)));


                break;

            case R.id.tv_logout:
                // Both button listeners use this dialog so that each of them can dismiss it.
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                mMaterialDialog.setTitle(ResourceUtil.getString(R.string.string_tips))
                        .setMessage(ResourceUtil.getString(R.string.string_are_you_sure_you_want_to_log_out))
                        .setPositiveButton(ResourceUtil.getString(R.string.string_determine),new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                showProgressDialog();
                                // The logout runs asynchronously, and the progress dialog shown
                                // just before stays up until one of the callbacks hides it.
                                EMClient.getInstance().logout(true, new EMCallBack()
                                {
                                    @Override
                                    public void onSuccess() {
                                        hideProgressDialog();

                                        // Local session data is cleared only after the chat client
                                        // reports success. On error nothing stored is removed, so
                                        // the local login state stays as it was.
                                        SharedPrefUtils.getInstance().removeValue("token");
                                        SharedPrefUtils.getInstance().removeValue("islogin");//账号密码登录记录
                                        SharedPrefUtils.getInstance().removeValue("userinfo");
                                        CurrentUserHelper.getInstance().logout();

                                        Intent intent=new Intent(SettingActivity.this,LoginActivity.class);
                                        // The new task holds only LoginActivity, so no
                                        // signed-in screen stays behind it.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);

                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        // On failure only the progress dialog is hidden; no
                                        // message is shown.
                                        hideProgressDialog();
                                    }

                                    @Override
                                    public void onProgress(int i, String s)
                                    {
                                        hideProgressDialog();
                                    }
                                });


                            }
                        })
                        .setNegativeButton(ResourceUtil.getString(R.string.string_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog; the session is left untouched.
                                mMaterialDialog.dismiss();

                            }
                        })
                        .setCanceledOnTouchOutside(true)
                        .show();



                break;
        }
    }
}
