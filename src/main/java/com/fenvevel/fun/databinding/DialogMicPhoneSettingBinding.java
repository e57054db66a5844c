/*
 * Wraps the microphone-permission dialog layout, a RelativeLayout root with one required TextView.
 * inflate creates the view hierarchy and passes its root to bind. bind finds the TextView, throws
 * if it is absent, and otherwise builds the binding. Callers then reach the views through getRoot
 * and the public field.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class DialogMicPhoneSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvSureMicSettingPermissionDialog;

    private DialogMicPhoneSettingBinding(@NonNull RelativeLayout rootView,
                                         @NonNull TextView tvSureMicSettingPermissionDialog) {
        this.rootView = rootView;
        this.tvSureMicSettingPermissionDialog = tvSureMicSettingPermissionDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMicPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMicPhoneSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params but leaves adding
        // the view to the explicit addView below.
        View root = inflater.inflate(R.layout.dialog_mic_phone_setting, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMicPhoneSettingBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set
        int id;
        missingId:
        {
            id = R.id.tv_sure_mic_setting_permission_dialog;
            TextView tvSureMicSettingPermissionDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvSureMicSettingPermissionDialog == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a RelativeLayout.
            return new DialogMicPhoneSettingBinding((RelativeLayout) rootView,
                    tvSureMicSettingPermissionDialog);
        }
        // id is the id that was last tried, which is the one that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
