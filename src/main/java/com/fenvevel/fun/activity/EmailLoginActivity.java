/*
 * Signs a user in with email and password, and links to registration and to a password-reset
 * email. The email field is prefilled from the "loginemail" preference, which a successful login
 * writes back. After a successful login the token, the login flag and the profile-completeness
 * flag are saved. Completeness and held permissions then pick the next screen: profile completion,
 * a permission screen or the main screen. The activity then finishes. Both network calls show a
 * progress dialog, and their callbacks hide it only while the activity is still alive.
 */
package com.fenvevel.fun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.LoginBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.PermissionHelper;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.StringTools;
import com.fenvevel.fun.utils.event.LoggerUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class EmailLoginActivity extends BaseActivity {
    @BindView(R.id.et_email_username)
    EditText et_email_username;
    @BindView(R.id.et_email_passowrd)
    EditText et_email_passowrd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_login);
        ButterKnife.bind(this);
        setTitleName(ResourceUtil.getString(R.string.string_email_login));
        initview();
    }

    public void initview() {
        // The field is empty when no login has succeeded before, because the default is "".
        String email = SharedPrefUtils.getInstance().getString("loginemail", "");
        et_email_username.setText(email);
    }

    @OnClick({R.id.tv_register, R.id.tv_email_login, R.id.tv_login_wangji})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                Intent intent = new Intent(EmailLoginActivity.this, EmailRegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_email_login:
                // The email is final so the success callback saves exactly the address that was
                // sent.
                final String email = et_email_username.getText().toString();
                String password = et_email_passowrd.getText().toString();
                // Validation stops at the first failure: an empty email, then one that
                // StringTools.checkEmail rejects, then an empty password. The password itself gets
                // no format check.
                if (TextUtils.isEmpty(email)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_enter_email));
                    return;
                }
                if (!StringTools.checkEmail(email)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_enter_correct_email));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_enter_login_password));
                    return;
                }

                showProgressDialog();
                Map<String, Object> param = new HashMap<>();
                // The body uses login type "3" and this app's bundle id. The password goes in
                // "access_token" and the email in "flag".
                param.put("login_type", "3");
                param.put("bundle_id", BuildConfig.APPLICATION_ID);
                param.put("access_token", password);
                param.put("flag", email);

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JsonUtils.toJson(param));

                ApiEndpointClient.getEndpointV2().authLogin(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<LoginBean>() {
                    @Override
                    public void onResponseSuccess(Call<LoginBean> call, LoginBean response) {
                        if (!isDestroyed() && !isFinishing()) {
                            hideProgressDialog();
                            // A code of 0 is success. Otherwise the server's message is shown, and
                            // no login event is logged.
                            if (response.getCode() == 0) {
                                // The token, the login flag, the email and whether the profile is
                                // complete are all saved before navigating.
                                SharedPrefUtils.getInstance().putString("token", response.getData().getToken());
                                SharedPrefUtils.getInstance().putBoolean("islogin", true);
                                SharedPrefUtils.getInstance().putString("loginemail", email);
                                SharedPrefUtils.getInstance().putBoolean("userinfo", response.getData().isUser_info_is_complete());

                                Intent intent = new Intent();
                                // With a complete profile, the user goes to MainActivity only if
                                // camera and record-audio permission are both held, and to
                                // PermissionsActivity otherwise. An incomplete profile goes to
                                // PerfectInformationActivity.
                                if (response.getData().isUser_info_is_complete()) {
                                    if (PermissionHelper.hasCameraPermission() && PermissionHelper.hasRecordAudioPermission()) {
                                        intent.setClass(EmailLoginActivity.this, MainActivity.class);
                                    } else {
                                        intent.setClass(EmailLoginActivity.this, PermissionsActivity.class);
                                    }

                                    LoggerUtils.loginEmailVerify(true, true, "success");
                                } else {
                                    intent.setClass(EmailLoginActivity.this, PerfectInformationActivity.class);

                                    LoggerUtils.loginEmailVerify(true, false, "success");
                                }

                                startActivity(intent);
                                // Finishing removes the login screen, so Back from the next screen
                                // does not return here.
                                finish();
                            } else {
                                ToastLong(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onResponseFail(Call<LoginBean> call, String errorMsg) {
                        if (!isDestroyed() && !isFinishing()) {
                            hideProgressDialog();
                            ToastLong(errorMsg);

                            // A transport failure is shown to the user and logged as unsuccessful
                            // with its error text.
                            LoggerUtils.loginEmailVerify(false, false, errorMsg);
                        }
                    }
                });
                break;
            case R.id.tv_login_wangji:
                final String forgetemail = et_email_username.getText().toString();
                // Forgot-password only checks that the field is not empty; the email format check
                // used for login is not applied. The request carries just the email and the bundle
                // id.
                if (TextUtils.isEmpty(forgetemail)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_enter_email));
                    return;
                }
                showProgressDialog();
                Map<String, Object> param1 = new HashMap<>();
                param1.put("email", forgetemail);
                param1.put("bundle_id", BuildConfig.APPLICATION_ID);

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        JsonUtils.toJson(param1));

                ApiEndpointClient.getEndpointV2().forgetPassword(body).enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                    @Override
                    public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                        if (!isDestroyed() && !isFinishing()) {
                            hideProgressDialog();

                            // A code of 0 tells the user a reset link was sent. Any other code
                            // shows the server's message.
                            if (response.getCode() == 0) {
                                ToastLong(ResourceUtil.getString(R.string.string_the_reset_password_link_has_been_sent_to_your_email));
                            } else {
                                ToastLong(response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onResponseFail(Call<BaseBean> call, String errorMsg) {
                        // A transport failure only hides the progress and shows no message.
                        if (!isDestroyed() && !isFinishing()) {
                            hideProgressDialog();
                        }
                    }
                });
                break;
        }
    }
}
