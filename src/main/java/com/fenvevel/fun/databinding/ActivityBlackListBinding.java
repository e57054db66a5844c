/*
 * Wraps the black list layout's root LinearLayout and its single ListView, so callers reach them
 * without lookups; both inflate methods inflate the layout and hand the result to bind, which
 * builds the instance only if the ListView is present.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvList;

    /**
     * Private; bind is the only caller, and it passes a ListView it has already checked for null.
     */
    private ActivityBlackListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvList) {
        this.rootView = rootView;
        this.lvList = lvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and can be
        // cast in bind; attaching, if asked, is the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.lv_list;
            ListView lvList = ViewBindings.findChildViewById(rootView, id);
            if (lvList == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a LinearLayout.
            return new ActivityBlackListBinding((LinearLayout) rootView, lvList);
        }
        // Only one ID is checked, so a failure here always names lv_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
