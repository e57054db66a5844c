/*
 * Builds the daily reward screen from one task rewards request: a list of task rows, a grid of
 * per-day reward amounts, and several header text views. Task groups from the server are flattened
 * so that each list row holds exactly one item, and the group name is kept only on the first row
 * of each group. Rows with task_type 0 show a toggle instead of an amount. The toggle sends the
 * opposite of its row's is_rewarded through updateUserInfo and stores it in the row and flips the
 * icon only after the server replies with code 0. A tap on the header swaps which of two panels is visible.
 */
package com.fenvevel.fun.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.BaseBean;
import com.fenvevel.fun.bean.TaskRewardsBean;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.LoadImage;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.StringTools;
import com.fenvevel.fun.views.MyGridView;
import com.fenvevel.fun.views.MyListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class DailyRewardActivity extends BaseActivity {
    @BindView(R.id.mlv_list)
    MyListview mlv_list;
    @BindView(R.id.mgv_daily)
    MyGridView mgv_daily;
    @BindView(R.id.tv_daily_top_title)
    TextView tv_daily_top_title;
    @BindView(R.id.tv_daily_top_desc)
    TextView tv_daily_top_desc;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_jian_money)
    TextView tv_jian_money;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_video_desc)
    TextView tv_video_desc;
    @BindView(R.id.iv_jiantou)
    ImageView iv_jiantou;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_unshow)
    LinearLayout ll_unshow;
    /**
     * Flattened task rows read by the list adapter. Each entry wraps a single item, and its group
     * name is empty except on the first row of a group.
     */
    List<TaskRewardsBean.DataBean.TasksBean> lists = new ArrayList<>();
    /**
     * The is_rewarded that a toggle's icon was last chosen from. It is written each time a
     * task_type 0 row is bound and after a confirmed update, so it holds the value of whichever
     * such row was bound or toggled last.
     */
    private boolean rewarded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_reward);
        ButterKnife.bind(this);
        setTitleName(ResourceUtil.getString(R.string.string_daily_reward));
        // initview has no body. All content comes from the request started by initdata.
        initview();
        initdata();
    }

    /**
     * Starts one asynchronous request. The progress dialog shown here is hidden by the success or
     * failure callback.
     */
    private void initdata() {
        showProgressDialog();
        ApiEndpointClient.getEndpointV2().taskRewardsList().enqueue(new ApiEndpointClient.RestfulCallback<TaskRewardsBean>() {
            @Override
            public void onResponseSuccess(Call<TaskRewardsBean> call, TaskRewardsBean response) {
                // The reply can arrive after the screen is closing, so the handler returns before
                // touching any view.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                hideProgressDialog();
                if (response.getCode() == 0) {
                    // Cleared before rebuilding so rows from an earlier response do not
                    // accumulate.
                    lists.clear();
                    // When tasks is null or empty, no list adapter is set. The daily reward
                    // section further down still runs.
                    if (response.getData().getTasks() != null && response.getData().getTasks().size() > 0) {
                        for (TaskRewardsBean.DataBean.TasksBean group : response.getData().getTasks()) {
                            // A group with null or empty items adds no rows, so its group name
                            // never appears.
                            if (group.getItems() != null && group.getItems().size() != 0) {
                                String group_name = group.getGroup_name();
                                // g counts the items within one group, and only g == 0 keeps the
                                // name. Example: group "A" with three items yields rows named "A",
                                // "" and "", so the title shows once above the first row.
                                int g = 0;
                                for (TaskRewardsBean.DataBean.TasksBean.ItemsBean item : group.getItems()) {
                                    TaskRewardsBean.DataBean.TasksBean tasksBean = new TaskRewardsBean.DataBean.TasksBean();
                                    if (g == 0) {
                                        tasksBean.setGroup_name(group_name);
                                    } else {
                                        tasksBean.setGroup_name("");
                                    }
                                    List<TaskRewardsBean.DataBean.TasksBean.ItemsBean> items = new ArrayList<>();
                                    items.add(item);
                                    tasksBean.setItems(items);
                                    lists.add(tasksBean);
                                    g++;
                                }
                            }
                        }
                        // Reads the field list at bind time. getItem and getItemId return
                        // placeholders, so nothing may rely on them for row identity.
                        mlv_list.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return lists.size();
                            }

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
                                // Rows are recycled. Each branch below sets visibility, icons and
                                // colors explicitly so that a reused view does not keep the
                                // previous row's state.
                                if (convertView == null) {
                                    convertView = View.inflate(DailyRewardActivity.this, R.layout.item_dailyreward, null);
                                }
                                TextView tv_item_title = convertView.findViewById(R.id.tv_item_title);
                                TextView tv_conetnt = convertView.findViewById(R.id.tv_conetnt);
                                ImageView iv_icon = convertView.findViewById(R.id.iv_icon);
                                ImageView iv_select = convertView.findViewById(R.id.iv_select);
                                // This local tv_money is the row's amount label and shadows the
                                // activity field of the same name.
                                TextView tv_money = convertView.findViewById(R.id.tv_money);
                                LinearLayout ll_money = convertView.findViewById(R.id.ll_money);
                                ImageView iv_item_icon = convertView.findViewById(R.id.iv_item_icon);
                                TaskRewardsBean.DataBean.TasksBean bean = lists.get(position);
                                // An empty group name hides the title, so only the first row of a
                                // group carries a heading.
                                if (TextUtils.isEmpty(bean.getGroup_name())) {
                                    tv_item_title.setVisibility(View.GONE);
                                } else {
                                    tv_item_title.setVisibility(View.VISIBLE);
                                    StringTools.setTextViewValue(tv_item_title, bean.getGroup_name(), "");
                                }
                                //订阅选择框
                                if (bean.getItems().get(0).getTask_type() == 0) {
                                    // Subscription rows show the toggle and hide the amount pill.
                                    iv_select.setVisibility(View.VISIBLE);
                                    ll_money.setVisibility(View.GONE);
                                    // Loads the shared flag from this row before the icon is
                                    // chosen from it.
                                    rewarded = bean.getItems().get(0).isIs_rewarded();
                                    int select = rewarded ? R.mipmap.select_open : R.mipmap.select_close;
                                    iv_select.setImageResource(select);
                                    // The listener captures this row's iv_select, so the success
                                    // handler redraws the icon of the row that was tapped.
                                    iv_select.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            showProgressDialog();
                                            Map<String, Object> map = new HashMap<>();
                                            // Sends the negation of this row's flag. The row's
                                            // flag changes only after the server confirms.
                                            final boolean remind = !bean.getItems().get(0).isIs_rewarded();
                                            map.put("rewords_remind", remind);
                                            RequestBody tasksBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                                                    , JsonUtils.toJson(map));
                                            ApiEndpointClient.getEndpointV2().updateUserInfo(tasksBody).enqueue(new ApiEndpointClient.RestfulCallback<BaseBean>() {
                                                @Override
                                                public void onResponseSuccess(Call<BaseBean> call, BaseBean response) {
                                                    if (isDestroyed() || isFinishing()) {
                                                        return;
                                                    }
                                                    hideProgressDialog();
                                                    if (response.getCode() == 0) {
                                                        // Flips only on code 0. Any other code shows the
                                                        // server message and leaves the icon as it was.
                                                        rewarded = remind;
                                                        bean.getItems().get(0).setIs_rewarded(remind);
                                                        int select = rewarded ? R.mipmap.select_open : R.mipmap.select_close;
                                                        iv_select.setImageResource(select);
                                                    } else {
                                                        ToastLong(response.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void onResponseFail(Call<BaseBean> call, String errMsg) {
                                                    if (isDestroyed() || isFinishing()) {
                                                        return;
                                                    }
                                                    // A transport failure only hides the dialog. The
                                                    // toggle keeps its old state and no message is
                                                    // shown.
                                                    hideProgressDialog();
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // All other task types show the amount pill instead of the
                                    // toggle.
                                    iv_select.setVisibility(View.GONE);
                                    ll_money.setVisibility(View.VISIBLE);
                                }
                                //设置颜色
                                GradientDrawable background = (GradientDrawable) ll_money.getBackground();
                                // The cast above requires ll_money's background to be a
                                // GradientDrawable. The icon and colors depend on two flags.
                                // Complete and rewarded gives daily_get with the muted scheme.
                                // Complete but not rewarded gives jinqian with the highlighted
                                // scheme. Incomplete gives jinqian with a third scheme. This also
                                // runs for toggle rows, whose pill is hidden.
                                if (bean.getItems().get(0).isIs_complete()) {
                                    if (bean.getItems().get(0).isIs_rewarded()) {
                                        iv_item_icon.setImageResource(R.mipmap.daily_get);
                                        tv_money.setTextColor(Color.parseColor("#999999"));
                                        background.setColor(Color.parseColor("#F0F0F0"));
                                    } else {
                                        iv_item_icon.setImageResource(R.mipmap.jinqian);
                                        tv_money.setTextColor(Color.parseColor("#ffffff"));
                                        background.setColor(Color.parseColor("#FD5542"));
                                    }
                                } else {
                                    iv_item_icon.setImageResource(R.mipmap.jinqian);
                                    tv_money.setTextColor(Color.parseColor("#333333"));
                                    background.setColor(Color.parseColor("#FFF8EA"));
                                }

                                // Description and reward score use an empty fallback through
                                // StringTools.setTextViewValue.
                                StringTools.setTextViewValue(tv_conetnt, bean.getItems().get(0).getTask_desc(), "");
                                StringTools.setTextViewValue(tv_money, bean.getItems().get(0).getTask_reward_score(), "");
                                LoadImage.displayimage(DailyRewardActivity.this, "file:///android_asset/daily/"
                                        + bean.getItems().get(0).getTask_type() + ".png", iv_icon);
                                return convertView;
                            }
                        });
                    }
                    // The header and grid are filled only when daily_rewords is present, whether
                    // or not any task rows were built.
                    if (response.getData().getDaily_rewords() != null) {
                        // Both title views get the continuation string, then days_index, then the
                        // day_matching string. Example: days_index 4 places "4" between the two
                        // resource strings.
                        StringTools.setTextViewValue(tv_daily_top_title, ResourceUtil.getString(R.string.string_continuation)
                                + response.getData().getDaily_rewords().getDays_index() + ResourceUtil.getString(R.string.string_day_matching), "");
                        StringTools.setTextViewValue(tv_top_title, ResourceUtil.getString(R.string.string_continuation)
                                + response.getData().getDaily_rewords().getDays_index() + ResourceUtil.getString(R.string.string_day_matching), "");
                        StringTools.setTextViewValue(tv_daily_top_desc, response.getData().getDaily_rewords().getDesc(), "");
                        StringTools.setTextViewValue(tv_video_desc, response.getData().getDaily_rewords().getDesc(), "");
                        // These write the activity's header tv_money field, not the row label of
                        // the same name.
                        StringTools.setTextViewValue(tv_money, response.getData().getDaily_rewords().getNext_reward_points(), "");
                        StringTools.setTextViewValue(tv_jian_money, response.getData().getDaily_rewords().getNext_reward_points(), "");

                        // This local list of per-day amounts shadows the task row field, and the
                        // grid adapter reads this one.
                        List<TaskRewardsBean.DataBean.DailyRewordsBean.DailyRewardBean> lists = response.getData().getDaily_rewords().getDaily_reward();
                        mgv_daily.setAdapter(new BaseAdapter() {
                            @Override
                            public int getCount() {
                                return lists.size();
                            }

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
                                if (convertView == null) {
                                    convertView = View.inflate(DailyRewardActivity.this, R.layout.item_daily_jiangli, null);
                                }
                                TextView tv_jiangli = convertView.findViewById(R.id.tv_jiangli);
                                ImageView iv_daily_jinbi = convertView.findViewById(R.id.iv_daily_jinbi);

                                // Days before days_index are drawn as collected. Example:
                                // days_index 3 gives daily_get at positions 0, 1 and 2, and
                                // jinqian from position 3 on.
                                int ig = position < response.getData().getDaily_rewords().getDays_index() ? R.mipmap.daily_get : R.mipmap.jinqian;
                                iv_daily_jinbi.setImageResource(ig);

                                StringTools.setTextViewValue(tv_jiangli, lists.get(position).getAmount(), "");
                                return convertView;
                            }
                        });
                    }
                } else {
                    // A non-zero code shows the server message, and neither adapter is set.
                    ToastLong(response.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<TaskRewardsBean> call, String errMsg) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // A failure only hides the dialog, leaving the list and grid empty.
                hideProgressDialog();
            }
        });
    }

    /**
     * Whether the expanded panel is shown. It starts collapsed.
     */
    private boolean isshow = false;

    @OnClick({R.id.rl_peidui_top})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_peidui_top:
                // Each tap inverts the state and updates the arrow, ll_show and ll_unshow
                // together, so exactly one of the two panels is visible.
                isshow = !isshow;
                iv_jiantou.setImageResource(isshow ? R.mipmap.jiantou_xia : R.mipmap.jiantou_right);
                ll_show.setVisibility(isshow ? View.VISIBLE : View.GONE);
                ll_unshow.setVisibility(isshow ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Has no body. onCreate calls it before initdata.
     */
    private void initview() {
    }
}
