/*
 * Shows a daily-task popup with two tappable images and a tappable background. onCreateView binds
 * the views with ButterKnife, and onViewCreated attaches click handlers to them. Each image tap
 * first notifies the optional OnClickedListener and then calls tryHide, while a background tap
 * only calls tryHide. The view fields are usable only between the bind in onCreateView and the
 * unbind in onDestroyView.
 */
package com.fenvevel.fun.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvevel.fun.R;

public class DailyTaskDialog extends BaseFragmentDialog {

    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.iv_pop_getplus)
    ImageView mGetPlusImageView;
    @BindView(R.id.iv_pop_daily)
    ImageView mPopDailyImageView;


    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, and that binding's unbind
     * throws if it is called twice.
     */
    Unbinder unbinder;

    /**
     * May stay null, and every click handler checks for null before calling it, so the dialog
     * works without a listener.
     */
    private OnClickedListener mListener;

    @Override
    protected int getLayoutResId() {
        return R.layout.pop_main_qiandao;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the three @BindView fields from the inflated root, so it must run before
        // onViewCreated reads them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGetPlusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGetPlusClicked();
                }
                // Runs after the listener call, so the listener is notified before tryHide.
                tryHide();
            }
        });


        mPopDailyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPopDalyClicked();
                }
                tryHide();
            }
        });

        // The background tap only calls tryHide and notifies no listener.
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryHide();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window animation is set on the dialog created by the superclass before it is
        // returned.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaleAnimation;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Can be set before or after the dialog is shown, because each click reads mListener at the
     * moment of the click.
     */
    public void setOnClickedListener(OnClickedListener listener) {
        mListener = listener;
    }

    public interface OnClickedListener {
        void onGetPlusClicked();
        void onPopDalyClicked();
    }
}
