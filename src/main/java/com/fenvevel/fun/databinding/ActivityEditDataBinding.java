/*
 * Binds the edit data layout: a root LinearLayout holding an EditText, an ImageView and two
 * TextViews. Either inflate method inflates activity_edit_data and calls bind. bind checks the
 * four IDs in order and builds the holder only when each one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ActivityEditDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as EditText, so the view behind et_username must be an EditText or a subclass for
     * the lookup's cast to succeed.
     */
    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivHeadphoto;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvSave;

    /**
     * Private: bind is its only caller, so every field is non-null once an instance exists.
     */
    private ActivityEditDataBinding(@NonNull LinearLayout rootView, @NonNull EditText etUsername,
            @NonNull ImageView ivHeadphoto, @NonNull TextView tvAge, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.etUsername = etUsername;
        this.ivHeadphoto = ivHeadphoto;
        this.tvAge = tvAge;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is inflated detached and its layout_
        // attributes get no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned; a true
        // attachToParent with a null parent throws at addView below.
        View root = inflater.inflate(R.layout.activity_edit_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditDataBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.et_username;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.iv_headphoto;
            ImageView ivHeadphoto = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadphoto == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Casting assumes a LinearLayout root; any other root class throws ClassCastException.
            return new ActivityEditDataBinding((LinearLayout) rootView, etUsername, ivHeadphoto,
                    tvAge, tvSave);
        }
        // id holds the ID that failed; for example, a layout lacking tv_age but having et_username
        // and iv_headphoto yields a message naming tv_age.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
