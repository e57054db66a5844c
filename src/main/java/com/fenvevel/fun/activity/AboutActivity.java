/*
 * Shows the app's About screen. On creation it posts the application id as a JSON body to the
 * app-info endpoint, then fills in the logo and version and keeps the privacy and terms links from
 * the reply. Three tappable rows open those two links in WebViewActivity, or open
 * DeleteUserActivity. The links are set only by the network callback, so a row tapped before a
 * successful reply passes whatever the fields held at that moment.
 */
package com.fenvevel.fun.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.AboutBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.LoadImage;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.StringTools;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Only fuwuUrl gets an initial value; yinsiUrl stays null until a successful reply sets both
     * fields.
     */
    private String yinsiUrl, fuwuUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setTitleName(ResourceUtil.getString(R.string.string_about_us));
        initdata();
    }

    /**
     * Sends the request asynchronously; the progress dialog shown here is hidden in both
     * callbacks.
     */
    private void initdata() {
        showProgressDialog();
        Map<String, String> data = new HashMap<>();
        data.put("bundle_id", BuildConfig.APPLICATION_ID);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(data));
        ApiEndpointClient.getEndpointV2().getAppInfo(body).enqueue(new ApiEndpointClient.RestfulCallback<AboutBean>() {
            @Override
            public void onResponseSuccess(Call<AboutBean> call, AboutBean bean) {
                // Once the activity is finishing or destroyed, the reply is dropped, so no view or
                // dialog of a closing screen is touched.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideProgressDialog();
                // A code of 0 marks success; any other code shows the server's message as a toast
                // and leaves the screen unchanged.
                if (bean.getCode() == 0) {
                    yinsiUrl = bean.getData().getApp_privacy_url();
                    fuwuUrl = bean.getData().getApp_terms_of_service_url();
                    LoadImage.displayimage(AboutActivity.this, bean.getData().getApp_logo_url(), iv_logo);
                    StringTools.setTextViewValue(tv_version, bean.getData().getVersion(), ResourceUtil.getString(R.string.string_version));
                } else ToastUtils.show(bean.getMessage());
            }

            // A failed call only closes the progress dialog; no message is shown.
            @Override
            public void onResponseFail(Call<AboutBean> call, String errorMessage) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideProgressDialog();
            }
        });
    }

    /**
     * One handler serves all three rows, branching on the tapped view's id and reusing a single
     * Intent.
     */
    @OnClick({R.id.rl_about_1, R.id.rl_about_2, R.id.rl_about_3})
    public void click(View view) {
        Intent i = new Intent();
        switch (view.getId()) {
            case R.id.rl_about_1://隐私政策
                i.setClass(AboutActivity.this, WebViewActivity.class);
                i.putExtra("url", yinsiUrl);
                i.putExtra("title", ResourceUtil.getString(R.string.privacy_policy_desc));
                startActivity(i);
                break;
            case R.id.rl_about_2://服务条款
                i.setClass(AboutActivity.this, WebViewActivity.class);
                i.putExtra("url", fuwuUrl);
                i.putExtra("title", ResourceUtil.getString(R.string.terms_of_service_desc));
                startActivity(i);
                break;
            case R.id.rl_about_3://注销
                i.setClass(AboutActivity.this, DeleteUserActivity.class);
                startActivity(i);
                break;
        }
    }
}
