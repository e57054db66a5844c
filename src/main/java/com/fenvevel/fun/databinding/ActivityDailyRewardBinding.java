/*
 * Binds the daily reward layout: a root LinearLayout plus thirteen children, namely one ImageView,
 * three LinearLayouts, a MyGridView, a MyListview, one RelativeLayout and six TextViews. Both
 * inflate methods inflate activity_daily_reward and pass the root to bind. bind looks up the
 * thirteen IDs in a fixed order. It constructs the holder only when every lookup succeeds;
 * otherwise it throws, naming the first ID that was not found. Every field is final and set once,
 * so a holder never changes after bind returns it.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;
import com.fenvevel.fun.views.MyGridView;
import com.fenvevel.fun.views.MyListview;

public final class ActivityDailyRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivJiantou;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final LinearLayout llShow;

    @NonNull
    public final LinearLayout llUnshow;

    /**
     * Typed as MyGridView, so the view with ID mgv_daily must be that class or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final MyGridView mgvDaily;

    /**
     * Likewise, the view with ID mlv_list must be a MyListview or a subclass.
     */
    @NonNull
    public final MyListview mlvList;

    @NonNull
    public final RelativeLayout rlPeiduiTop;

    @NonNull
    public final TextView tvDailyTopDesc;

    @NonNull
    public final TextView tvDailyTopTitle;

    @NonNull
    public final TextView tvJianMoney;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvVideoDesc;

    /**
     * Private; bind passes the views by position, and six of the parameters are TextViews, so
     * swapped arguments would still compile but would bind the wrong views to fields.
     */
    private ActivityDailyRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJiantou,
            @NonNull LinearLayout llMoney, @NonNull LinearLayout llShow,
            @NonNull LinearLayout llUnshow, @NonNull MyGridView mgvDaily,
            @NonNull MyListview mlvList, @NonNull RelativeLayout rlPeiduiTop,
            @NonNull TextView tvDailyTopDesc, @NonNull TextView tvDailyTopTitle,
            @NonNull TextView tvJianMoney, @NonNull TextView tvMoney, @NonNull TextView tvTopTitle,
            @NonNull TextView tvVideoDesc) {
        this.rootView = rootView;
        this.ivJiantou = ivJiantou;
        this.llMoney = llMoney;
        this.llShow = llShow;
        this.llUnshow = llUnshow;
        this.mgvDaily = mgvDaily;
        this.mlvList = mlvList;
        this.rlPeiduiTop = rlPeiduiTop;
        this.tvDailyTopDesc = tvDailyTopDesc;
        this.tvDailyTopTitle = tvDailyTopTitle;
        this.tvJianMoney = tvJianMoney;
        this.tvMoney = tvMoney;
        this.tvTopTitle = tvTopTitle;
        this.tvVideoDesc = tvVideoDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view bind received, typed as LinearLayout in place of the View declared
        // by ViewBinding.
        return rootView;
    }

    @NonNull
    public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes get no matching LayoutParams; the
        // three-argument form takes the target container for that.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root, not the parent, comes back and can be cast
        // in bind.
        View root = inflater.inflate(R.layout.activity_daily_reward, parent, false);
        if (attachToParent) {
            // Attaching is done by hand here; it requires a non-null parent whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyRewardBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_jiantou;
            ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
            if (ivJiantou == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            id = R.id.ll_unshow;
            LinearLayout llUnshow = ViewBindings.findChildViewById(rootView, id);
            if (llUnshow == null) {
                break missingId;
            }

            id = R.id.mgv_daily;
            // If a view with this ID exists but is not a MyGridView, the cast on assignment throws
            // ClassCastException instead of reaching the missing-view error.
            MyGridView mgvDaily = ViewBindings.findChildViewById(rootView, id);
            if (mgvDaily == null) {
                break missingId;
            }

            id = R.id.mlv_list;
            // The same applies here: a view with this ID that is not a MyListview fails with
            // ClassCastException.
            MyListview mlvList = ViewBindings.findChildViewById(rootView, id);
            if (mlvList == null) {
                break missingId;
            }

            id = R.id.rl_peidui_top;
            RelativeLayout rlPeiduiTop = ViewBindings.findChildViewById(rootView, id);
            if (rlPeiduiTop == null) {
                break missingId;
            }

            id = R.id.tv_daily_top_desc;
            TextView tvDailyTopDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyTopDesc == null) {
                break missingId;
            }

            id = R.id.tv_daily_top_title;
            TextView tvDailyTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_jian_money;
            TextView tvJianMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvJianMoney == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_video_desc;
            TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoDesc == null) {
                break missingId;
            }

            // Argument order matches the constructor; the six TextViews are told apart only by
            // position, so this list must follow the parameter list exactly.
            return new ActivityDailyRewardBinding((LinearLayout) rootView, ivJiantou, llMoney,
                    llShow, llUnshow, mgvDaily, mlvList, rlPeiduiTop, tvDailyTopDesc,
                    tvDailyTopTitle, tvJianMoney, tvMoney, tvTopTitle, tvVideoDesc);
        }
        // id was set just before the failed check; for example, if ll_show is absent, iv_jiantou
        // and ll_money have passed and the message names ll_show.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
