/*
 * Binds the delete user layout, a root LinearLayout holding three TextViews, to final fields. Both
 * inflate methods inflate activity_delete_user and pass the result to bind. bind returns an
 * instance only when all three TextViews are found, and otherwise throws naming the missing ID.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ActivityDeleteUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvJixu;

    /**
     * Private; bind is the only caller, with all three TextViews already checked for null and
     * passed in the order close, content, jixu.
     */
    private ActivityDeleteUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
            @NonNull TextView tvContent, @NonNull TextView tvJixu) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvJixu = tvJixu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and a false flag, the view is inflated detached and without parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root comes back for bind; attaching, when asked,
        // is the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_delete_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeleteUserBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_jixu;
            TextView tvJixu = ViewBindings.findChildViewById(rootView, id);
            if (tvJixu == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another class throws ClassCastException.
            return new ActivityDeleteUserBinding((LinearLayout) rootView, tvClose, tvContent,
                    tvJixu);
        }
        // For example, if tv_close and tv_content are found but tv_jixu is absent, id still holds
        // tv_jixu and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
