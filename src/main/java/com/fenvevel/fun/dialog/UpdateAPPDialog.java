/*
 * Shows an app update prompt built from a ForceUpdateData.ForceInfoBean supplied through setData.
 * Views are bound in onCreateView and released in onDestroyView. onResume fills the dialog only
 * when data is present: the description text, a confirm button that opens the store market, and
 * close controls that depend on whether the update is forced. setData has to run before the dialog
 * resumes; otherwise nothing is filled in.
 */
package com.fenvevel.fun.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvevel.fun.R;
import com.fenvevel.fun.bean.ForceUpdateData;
import com.fenvevel.fun.utils.ActivityUtil;
import com.fenvevel.fun.utils.ResourceUtil;

public class UpdateAPPDialog extends BaseFragmentDialog{
    /**
     * Null until setData is called.
     */
    private ForceUpdateData.ForceInfoBean mForceInfoBean;


    Unbinder unbinder;
    @BindView(R.id.appUpdateContentTv)
    TextView appUpdateContentTv;

    @BindView(R.id.appUpdateConfirmTv)
    TextView appUpdateConfirmTv;

    @BindView(R.id.appUpdateCloseIv)
    ImageView appUpdateCloseIv;

    @BindView(R.id.appUpdateLayout)
    LinearLayout appUpdateLayout;

    @BindView(R.id.appUpdateTopIv)
    ImageView appUpdateTopIv;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_app_update;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlideFromTopToMiddleAnimation;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setData(ForceUpdateData.ForceInfoBean forceInfoBean) {
        mForceInfoBean = forceInfoBean;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Without data the views keep their layout defaults and get no click listeners.
        if (mForceInfoBean == null){
            return;
        }

        String description = mForceInfoBean.getDescription();
        // A null or empty description falls back to the force_update_button_title string.
        appUpdateContentTv.setText(TextUtils.isEmpty(description) ? ResourceUtil.getString(R.string.force_update_button_title) : description);
        appUpdateConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm opens the store without hiding the dialog, so a forced prompt is still
                // shown when the user comes back.
                ActivityUtil.startStoreMarket(getActivity());
            }
        });
        // With isForce true, the close icon is GONE, an outside touch does not cancel and back
        // press is disabled; with false, all three can close the dialog.
        appUpdateCloseIv.setVisibility(mForceInfoBean.isForce() ? View.GONE : View.VISIBLE);
        appUpdateCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryHide();
            }
        });
        setCanceledOnTouchOutside(!mForceInfoBean.isForce());
        disableBackPress(mForceInfoBean.isForce());
    }
}
