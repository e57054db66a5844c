/*
 * Registers an account by email. A tap on the register button checks the three text fields in a
 * fixed order. Only when every check passes does it show a progress dialog and post a JSON body
 * with the email, the password and a fixed bundle id to the registerByEmail endpoint. The
 * asynchronous callback hides the progress dialog, then opens the success dialog for result code 0
 * or shows the server message for any other code; on failure it only hides the dialog. Both
 * callbacks skip all UI work once the activity is finishing or destroyed.
 */
package com.fenvevel.fun.activity;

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
import com.fenvevel.fun.bean.RegisterBean;
import com.fenvevel.fun.dialog.RegisterSuccessDialog;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.StringTools;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class EmailRegisterActivity extends BaseActivity {

    /**
     * Email input, read as raw text on each register tap with no trimming, so leading or trailing
     * spaces reach StringTools.checkEmail and the request unchanged.
     */
    @BindView(R.id.et_email_username)
    EditText et_email_username;
    /**
     * The two password fields must both be non-empty and equal; only password1 is sent to the
     * server.
     */
    @BindView(R.id.et_email_password1)
    EditText et_email_password1;
    @BindView(R.id.et_email_password2)
    EditText et_email_password2;

    /**
     * Created lazily on the first successful registration and reused for later ones.
     */
    private RegisterSuccessDialog mRegisterSuccessDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binds the annotated fields and the tv_register click through
        // EmailRegisterActivity_ViewBinding, so it must run after setContentView, once the views
        // exist.
        ButterKnife.bind(this);

        setTitleName(ResourceUtil.getString(R.string.string_register));
    }

    @OnClick({R.id.tv_register})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                String username = et_email_username.getText().toString();
                String password1 = et_email_password1.getText().toString();
                String password2 = et_email_password2.getText().toString();

                // Each failed check shows one toast and returns. For example, an empty email
                // together with mismatched passwords reports only the missing email.
                if (TextUtils.isEmpty(username)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_enter_email));
                    return;
                }
                if (!StringTools.checkEmail(username)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_enter_correct_email));
                    return;
                }
                // An empty password or an empty confirmation gives the same message.
                if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
                    ToastLong(ResourceUtil.getString(R.string.string_please_enter_login_password));
                    return;
                }
                // The comparison is exact and case-sensitive, so "abc" and "ABC" fail here.
                if (!password1.equals(password2)) {
                    ToastLong(ResourceUtil.getString(R.string.string_login_password_is_inconsistent));
                    return;
                }
                // The dialog appears only after validation passes, so the early returns above
                // never leave a dialog open.
                showProgressDialog();
                Map<String, Object> map = new HashMap<>();
                map.put("email", username);
                map.put("password", password1);
                map.put("bundle_id", BuildConfig.APPLICATION_ID);
                // JsonUtils turns the map into a JSON string, which is sent as the body with a
                // UTF-8 JSON media type.
                RequestBody body = RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8")
                                , JsonUtils.toJson(map));

                // Retrofit's enqueue returns at once. The callbacks run later, possibly after the
                // user has left the screen.
                ApiEndpointClient.getEndpointV2().registerByEmail(body)
                        .enqueue(new ApiEndpointClient.RestfulCallback<RegisterBean>() {
                            @Override
                            public void onResponseSuccess(Call<RegisterBean> call, RegisterBean response) {
                                // Stops dialogs and toasts from being touched on an activity that
                                // is being torn down.
                                if (isDestroyed() || isFinishing()) {
                                    return;
                                }
                                hideProgressDialog();
                                // Code 0 means success; any other code shows the message text from
                                // the response.
                                if (response.getCode() == 0) {
                                    showRegisterSuccessDialog();
                                } else {
                                    ToastLong(response.getMessage());
                                }
                            }

                            @Override
                            public void onResponseFail(Call<RegisterBean> call, String errorMessage) {
                                if (isDestroyed() || isFinishing()) {
                                    return;
                                }
                                // The error message is not displayed; the user sees only the
                                // progress dialog close.
                                hideProgressDialog();
                            }
                        });

                break;
        }
    }

    private void showRegisterSuccessDialog() {
        // Keeps one dialog instance, so repeated successes pass the same object to tryShow.
        if (mRegisterSuccessDialog == null) {
            mRegisterSuccessDialog = new RegisterSuccessDialog();
        }
        mRegisterSuccessDialog.tryShow(getSupportFragmentManager());
    }
}
