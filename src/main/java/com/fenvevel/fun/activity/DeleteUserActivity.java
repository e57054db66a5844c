/*
 * Shows the account deletion policy and deletes the account when the user confirms. The policy
 * request fills the body text and screen title. tv_close only finishes the screen, while tv_jixu
 * opens a confirmation dialog. Confirming calls deleteAccount, and on code 0 logs out of EMClient.
 * Only after that logout succeeds are the stored login values removed and LoginActivity opened.
 */
package com.fenvevel.fun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.DeleteUserBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.StringTools;
import com.longsh.optionframelibrary.OptionMaterialDialog;

import retrofit2.Call;

public class DeleteUserActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_user);
        ButterKnife.bind(this);
        initdata();
    }

    /**
     * Loads the policy once. The progress dialog is hidden in either callback, after the
     * closing-screen check.
     */
    private void initdata() {
        showProgressDialog();
        ApiEndpointClient.getEndpointV2().deleteAccountPolicy().enqueue(new ApiEndpointClient.RestfulCallback<DeleteUserBean>() {
            @Override
            public void onResponseSuccess(Call<DeleteUserBean> call, DeleteUserBean response) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideProgressDialog();
                // Code 0 fills the body and sets the title from the server. Otherwise the server
                // message is shown as a toast.
                if (response.getCode() == 0) {
                    StringTools.setTextViewValue(tv_content, response.getData().getBody(), "");
                    setTitleName(response.getData().getTitle());
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<DeleteUserBean> call, String errMsg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // A failure only hides the dialog, so the body stays empty.
                hideProgressDialog();
            }
        });
    }

    @OnClick({R.id.tv_close, R.id.tv_jixu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_jixu:
                // A new dialog is built per tap. Both buttons dismiss it before doing anything
                // else.
                OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(this);
                mMaterialDialog.setTitle(ResourceUtil.getString(R.string.string_tips))
                        .setMessage(ResourceUtil.getString(R.string.string_are_sure_delete_account))
                        .setPositiveButton(ResourceUtil.getString(R.string.string_determine), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMaterialDialog.dismiss();
                                // The progress dialog spans both the deletion request and the chat
                                // logout. It is hidden in whichever callback ends the chain.
                                showProgressDialog();
                                ApiEndpointClient.getEndpointV2().deleteAccount().enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                                    @Override
                                    public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                                        if (isDestroyed() || isFinishing()) {
                                            return;
                                        }
                                        // Code 0 moves on to logout without hiding the dialog. The
                                        // EMCallBack callbacks hide it instead.
                                        if (response.getCode() == 0) {
                                            EMClient.getInstance().logout(true, new EMCallBack() {
                                                @Override
                                                public void onSuccess() {
                                                    hideProgressDialog();
                                                    ToastLong(ResourceUtil.getString(R.string.string_account_deleted));
                                                    // Removes the token, islogin and userinfo keys
                                                    // before opening the login screen.
                                                    SharedPrefUtils.getInstance().removeValue("token");
                                                    SharedPrefUtils.getInstance().removeValue("islogin");
                                                    SharedPrefUtils.getInstance().removeValue("userinfo");
                                                    Intent i = new Intent(DeleteUserActivity.this, LoginActivity.class);
                                                    // The new task holds only LoginActivity, so no
                                                    // signed-in screen stays behind it.
                                                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(i);
                                                    finish();
                                                }

                                                @Override
                                                public void onError(int code, String error) {
                                                    // The account is gone on the server, so a logout error
                                                    // signs out here all the same.
                                                    onSuccess();
                                                }

                                                @Override
                                                public void onProgress(int progress, String status) {
                                                    // Progress reports also hide the dialog.
                                                    hideProgressDialog();
                                                }
                                            });
                                        } else {
                                            // A non-zero code hides the dialog and shows the
                                            // server message, without any logout.
                                            hideProgressDialog();
                                            ToastUtils.show(response.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onResponseFail(Call<BaseBean> call, String errMsg) {
                                        if (isDestroyed() || isFinishing()) {
                                            return;
                                        }
                                        hideProgressDialog();
                                    }
                                });

                            }
                        })
                        .setNegativeButton(ResourceUtil.getString(R.string.cancel),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mMaterialDialog.dismiss();
                                    }
                                }).setCanceledOnTouchOutside(true)
                        .show();
                break;
        }
    }
}
