/*
 * Gives typed access to the about screen's layout: its root LinearLayout and eight child views,
 * namely four ImageViews, three RelativeLayouts and one TextView. Callers can inflate the layout
 * with either inflate method, or pass an inflated view to bind. Both paths end in bind. It
 * resolves every child by ID and calls the private constructor only after all eight are found. The
 * holder has no state beyond these final references, so an instance stays tied to the one view
 * tree it was bound from.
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

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the layout's LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAbout1;

    @NonNull
    public final ImageView ivAbout2;

    @NonNull
    public final ImageView ivAbout3;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final RelativeLayout rlAbout1;

    @NonNull
    public final RelativeLayout rlAbout2;

    @NonNull
    public final RelativeLayout rlAbout3;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAbout1,
            @NonNull ImageView ivAbout2, @NonNull ImageView ivAbout3, @NonNull ImageView ivLogo,
            @NonNull RelativeLayout rlAbout1, @NonNull RelativeLayout rlAbout2,
            @NonNull RelativeLayout rlAbout3, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivAbout1 = ivAbout1;
        this.ivAbout2 = ivAbout2;
        this.ivAbout3 = ivAbout3;
        this.ivLogo = ivLogo;
        this.rlAbout1 = rlAbout1;
        this.rlAbout2 = rlAbout2;
        this.rlAbout3 = rlAbout3;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and a false flag, so the tree stays detached and its root's layout_
        // attributes get no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root rather than
        // the parent, and bind needs that root; the parent, if given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            // Attaching is done by hand; a true flag with a null parent throws a
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_about_1;
            ImageView ivAbout1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout1 == null) {
                break missingId;
            }

            id = R.id.iv_about_2;
            ImageView ivAbout2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout2 == null) {
                break missingId;
            }

            id = R.id.iv_about_3;
            ImageView ivAbout3 = ViewBindings.findChildViewById(rootView, id);
            if (ivAbout3 == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rl_about_1;
            RelativeLayout rlAbout1 = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout1 == null) {
                break missingId;
            }

            id = R.id.rl_about_2;
            RelativeLayout rlAbout2 = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout2 == null) {
                break missingId;
            }

            id = R.id.rl_about_3;
            RelativeLayout rlAbout3 = ViewBindings.findChildViewById(rootView, id);
            if (rlAbout3 == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout; a root of another class throws
            // ClassCastException here.
            return new ActivityAboutBinding((LinearLayout) rootView, ivAbout1, ivAbout2, ivAbout3,
                    ivLogo, rlAbout1, rlAbout2, rlAbout3, tvVersion);
        }
        // Reached only through a break, so id holds the first ID whose lookup returned null;
        // getResourceName turns it into a full name of the form package:id/tv_version for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
