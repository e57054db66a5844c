/*
 * Shows four notification switches as open or closed icons and lets the user flip each one on the
 * server. On creation it posts an empty JSON object to fetch the settings, stores the returned
 * data in dataBean and paints each icon from its flag. A tap sends the inverse of the stored flag
 * together with a numeric type code. A successful update re-runs the fetch, so the icons are
 * redrawn from the server's answer rather than flipped locally.
 */
package com.fenvevel.fun.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.NotifyBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.ResourceUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class NoticeActivity extends BaseActivity {

    /**
     * Settings from the last successful fetch. It stays null until then, and click uses that to
     * ignore taps that arrive before the first load.
     */
    private NotifyBean.DataBean dataBean;
    @BindView(R.id.iv_xiaoxi)
    ImageView iv_xiaoxi;
    @BindView(R.id.iv_peidui)
    ImageView iv_peidui;
    @BindView(R.id.iv_tuisong)
    ImageView iv_tuisong;
    @BindView(R.id.iv_jiangli)
    ImageView iv_jiangli;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        setTitleName(ResourceUtil.getString(R.string.string_notification));
        initdata();
    }

    /**
     * Fetches the current settings by posting an empty map serialized to JSON. Both callbacks
     * return early if the activity is finishing, so no dialog or view is touched after teardown. A
     * nonzero code shows the server message and leaves dataBean and the icons as they were.
     */
    private void initdata() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        ApiEndpointClient.getEndpointV2().getUserNotifySetting(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<NotifyBean>() {
            @Override
            public void onResponseSuccess(Call<NotifyBean> call, NotifyBean response) {
                if (ActivityUtil.isFinishing(NoticeActivity.this)) return;
                hideProgressDialog();
                if (response.getCode() == 0) {
                    dataBean = response.getData();
                    // Each flag chooses between the two icons: true shows select_open and false
                    // shows select_close.
                    iv_xiaoxi.setImageResource(dataBean.isNotify_chat_new_msg() ? R.mipmap.select_open : R.mipmap.select_close);
                    iv_peidui.setImageResource(dataBean.isNotify_chat_new_match() ? R.mipmap.select_open : R.mipmap.select_close);
                    iv_tuisong.setImageResource(dataBean.isNotify_chat_new_push() ? R.mipmap.select_open : R.mipmap.select_close);
                    iv_jiangli.setImageResource(dataBean.isNotify_daily_reward() ? R.mipmap.select_open : R.mipmap.select_close);
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<NotifyBean> call, String error) {
                if (ActivityUtil.isFinishing(NoticeActivity.this)) return;
                // On a network failure the dialog is hidden, no message is shown, and the icons
                // keep their previous state.
                hideProgressDialog();
            }
        });
    }


    /**
     * Each view maps to a fixed type code from 11 to 14, and the value sent is the negation of the
     * stored flag. For example, tapping iv_peidui while isNotify_chat_new_match is true sends type
     * 12 with value false.
     */
    @OnClick({R.id.iv_xiaoxi, R.id.iv_peidui, R.id.iv_tuisong, R.id.iv_jiangli})
    public void click(View view) {
        // settings not loaded yet
        if (dataBean == null) return;
        switch (view.getId()) {
            case R.id.iv_xiaoxi:
                UpdateAttr(11, !dataBean.isNotify_chat_new_msg());
                break;
            case R.id.iv_peidui:
                UpdateAttr(12, !dataBean.isNotify_chat_new_match());
                break;
            case R.id.iv_tuisong:
                UpdateAttr(13, !dataBean.isNotify_chat_new_push());
                break;
            case R.id.iv_jiangli:
                UpdateAttr(14, !dataBean.isNotify_daily_reward());
                break;
            default:
                break;
        }
    }

    /**
     * 更改推送设置
     * type（消息新消息 11，匹配 12,推送 13,奖励通知 14）
     * <p>
     * value 是否接收推送
     */
    private void UpdateAttr(int type, boolean value) {
        // Posts {"type": type, "value": value} as JSON. The response is read as NotifyBean, but
        // only its code and message are used.
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("value", value);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        ApiEndpointClient.getEndpointV2().updateUserAttr(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<NotifyBean>() {
            @Override
            public void onResponseSuccess(Call<NotifyBean> call, NotifyBean response) {
                if (ActivityUtil.isFinishing(NoticeActivity.this)) return;
                hideProgressDialog();
                if (response.getCode() == 0) {
                    // Re-fetches instead of changing dataBean locally, so a change only appears
                    // once the server's new settings arrive. initdata shows the progress dialog
                    // again for that second request.
                    initdata();
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<NotifyBean> call, String error) {
                if (ActivityUtil.isFinishing(NoticeActivity.this)) return;
                // A failed update changes nothing, so the icon and dataBean still show the old
                // value.
                hideProgressDialog();
            }
        });
    }

}
