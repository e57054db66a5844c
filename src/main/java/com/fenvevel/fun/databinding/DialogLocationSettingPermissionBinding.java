/*
 * Wraps the location-permission dialog layout, whose root is a RelativeLayout, and holds a typed
 * reference to its single required TextView. Both inflate methods end in bind, and bind can also
 * be called on an existing view. bind confirms the child exists before it builds the binding, so
 * any binding it returns has non-null fields.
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

public final class DialogLocationSettingPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvSureLocationSettingPermissionDialog;

    private DialogLocationSettingPermissionBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull TextView tvSureLocationSettingPermissionDialog) {
        this.rootView = rootView;
        this.tvSureLocationSettingPermissionDialog = tvSureLocationSettingPermissionDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationSettingPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params from it. Attaching is
        // always left to the next step, so the view is added to the parent at most once.
        View root = inflater.inflate(R.layout.dialog_location_setting_permission, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationSettingPermissionBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set
        int id;
        // Control leaves this labelled block only on a failed lookup; success returns from inside
        // it.
        missingId:
        {
            id = R.id.tv_sure_location_setting_permission_dialog;
            TextView tvSureLocationSettingPermissionDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvSureLocationSettingPermissionDialog == null) {
                break missingId;
            }

            return new DialogLocationSettingPermissionBinding((RelativeLayout) rootView,
                    tvSureLocationSettingPermissionDialog);
        }
        // Here id still holds the id whose lookup failed, so the message names that view's
        // resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
