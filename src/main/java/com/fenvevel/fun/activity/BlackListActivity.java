/*
 * Shows the user's blacklist. On creation it fetches the list, and on a successful reply it copies
 * the entries into the list field. It then installs an adapter that draws one row per entry, each
 * with an avatar, a name and a remove label. The callback and the adapter share the list field,
 * and the adapter reads its row count from it.
 */
package com.fenvevel.fun.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.BlackListBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.LoadImage;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.StringTools;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    ListView lv_list;
    /**
     * Backing data for the adapter; getCount and getView read it directly by position.
     */
    List<BlackListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        ButterKnife.bind(this);
        setTitleName(ResourceUtil.getString(R.string.string_blacklist));
        initdata();
    }

    private void initdata() {
        showProgressDialog();
        // The progress dialog opened just above is closed by whichever callback runs, unless the
        // screen is already closing.
        ApiEndpointClient.getEndpointV2().getBlacklist().enqueue(new ApiEndpointClient.RestfulCallback<BlackListBean>() {
            @Override
            public void onResponseSuccess(Call<BlackListBean> call, BlackListBean bean) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideProgressDialog();
                if (bean.getCode() == 0) {
                    // Clearing before adding keeps a repeated load from stacking duplicates onto
                    // earlier entries.
                    list.clear();
                    list.addAll(bean.getData().getList());
                    // A fresh adapter is set on every successful reply, so the list view redraws
                    // from the updated data.
                    lv_list.setAdapter(new BaseAdapter() {
                        @Override
                        public int getCount() {
                            return list.size();
                        }

                        @Override
                        public Object getItem(int i) {
                            return null;
                        }

                        @Override
                        public long getItemId(int i) {
                            return 0;
                        }

                        @Override
                        public View getView(int i, View view, ViewGroup viewGroup) {
                            // A row view is inflated only when the list view has none to recycle;
                            // a recycled one still holds the previous row's content.
                            if (view == null) {
                                view = View.inflate(BlackListActivity.this, R.layout.item_black_list, null);
                            }
                            // Because views are recycled, every child is looked up and rewritten
                            // on each call, including the click listener, so nothing from an
                            // earlier row carries into this one.
                            ImageView iv_black_photo = view.findViewById(R.id.iv_black_photo);
                            TextView tv_black_name = view.findViewById(R.id.tv_black_name);
                            TextView tv_yichu = view.findViewById(R.id.tv_yichu);
                            BlackListBean.DataBean.ListBean bean = list.get(i);
                            LoadImage.displayimage(BlackListActivity.this, bean.getIcon(), iv_black_photo);
                            StringTools.setTextViewValue(tv_black_name, bean.getName(), "");
                            // Tapping the remove label shows a long toast and leaves list
                            // unchanged.
                            tv_yichu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ToastLong(ResourceUtil.getString(R.string.string_remove));
                                }
                            });
                            return view;
                        }
                    });
                } else ToastUtils.show(bean.getMessage());
            }

            // A failed call only closes the progress dialog, with no message to the user.
            @Override
            public void onResponseFail(Call<BlackListBean> call, String errorMessage) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideProgressDialog();
            }
        });
    }
}
