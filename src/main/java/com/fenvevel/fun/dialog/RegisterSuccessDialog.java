/*
 * Tells the user that the email registration succeeded (pop_register_success). "Go to login"
 * closes the dialog and the registration screen, which brings back the email login screen that
 * opened it; a tap on the backdrop only closes the dialog.
 */
package com.fenvevel.fun.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvevel.fun.R;

public class RegisterSuccessDialog extends BaseFragmentDialog {

    /**
     * Bound to the inflated view in onCreateView and released in onDestroyView, so the bound views
     * are only usable between those two calls.
     */
    Unbinder unbinder;

    /**
     * Root of pop_register_success; since the window fills the screen, this view is the backdrop
     * whose tap closes the dialog.
     */
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;

    @BindView(R.id.tv_gotologion)
    TextView mLoginView;

    @Override
    protected int getLayoutResId() {
        return R.layout.pop_register_success;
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
        // Closes the dialog first, then finishes the host activity; getActivity is null once the
        // fragment is detached, and then only the dialog closes.
        mLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryHide();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // A backdrop tap only closes the dialog and leaves the host activity open.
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
        // getDialogAnimation stays 0 in this class, so the base sets no animation and the scale
        // animation is set here instead.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogScaleAnimation;
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
