/*
 * Shows a report screen whose list is filled with reasons fetched from the server. onCreate binds
 * the list, sets the title and starts the request while a progress dialog shows. The callback
 * hides the dialog. It then either installs an adapter over the returned reasons or shows the
 * server's message as a long toast. Each row shows the reason text and a selected or unselected
 * icon chosen by the reason's isSelect flag.
 */
package com.fenvevel.fun.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.ReasonBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.views.MyListview;

import java.util.List;

import retrofit2.Call;

/**
 * Description:
 * 举报界面
 */
public class ReportActivity extends BaseActivity {

    @BindView(R.id.mlv_list)
    MyListview mlv_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);

        ButterKnife.bind(this);
        setTitleName(ResourceUtil.getString(R.string.string_report));
        initdata();
    }


    /**
     * Both callbacks return early if the activity is finishing, so no view is touched after the
     * screen is gone. In that case the progress dialog is left as it is.
     */
    private void initdata() {
        showProgressDialog();
        ApiEndpointClient.getEndpointV2().getReasonList().enqueue(new ApiEndpointClient.RestfulCallback<ReasonBean>() {
            @Override
            public void onResponseSuccess(Call<ReasonBean> call, ReasonBean response) {
                if (ActivityUtil.isFinishing(ReportActivity.this)) {
                    return;
                }
                hideProgressDialog();
                // A code of 0 means success; any other code shows the server's message instead of
                // a list.
                if (response.getCode() == 0) {
                    // The adapter reads rows from this list directly by position.
                    List<ReasonBean.DataBean.ReasonListBean> reasonList = response.getData().getReason_list();
                    mlv_list.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return reasonList.size();
                        }

                        // getItem and getItemId return fixed values, so the reason for a row must
                        // be taken from the list by position, not through the adapter.
                        @Override
                        public Object getItem(int position) {
                            return null;
                        }

                        @Override
                        public long getItemId(int position) {
                            return 0;
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            // A recycled row is reused, and a new one is inflated only when none
                            // is given. Every displayed field is set below, so no stale values
                            // remain.
                            if (convertView==null) {
                                convertView = View.inflate(ReportActivity.this,R.layout.item_report,null);
                            }
                            ReasonBean.DataBean.ReasonListBean mreasonListBean=reasonList.get(position);
                            TextView tv_report_name = convertView.findViewById(R.id.tv_report_name);
                            ImageView iv_report_select = convertView.findViewById(R.id.iv_report_select);
                            tv_report_name.setText(mreasonListBean.getText());
                            // Both branches set the icon. This matters for recycled rows, which
                            // may still show the other state.
                            if (mreasonListBean.isSelect()) {
                                iv_report_select.setImageResource(R.mipmap.country_select);
                            } else {
                                iv_report_select.setImageResource(R.mipmap.country_unselect);
                            }
                            return convertView;
                        }
                    });
                } else {
                    ToastLong(response.getMessage());
                }
            }

            // A failed call only hides the dialog; the list stays empty and no message is shown.
            @Override
            public void onResponseFail(Call<ReasonBean> call, String message) {
                if (ActivityUtil.isFinishing(ReportActivity.this)) {
                    return;
                }
                hideProgressDialog();
            }
        });
    }
}
