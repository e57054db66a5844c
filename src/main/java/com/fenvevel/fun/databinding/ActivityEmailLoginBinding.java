/*
 * Binds the email login layout: a root LinearLayout with two EditTexts and three TextViews, held
 * in final fields. Both inflate methods inflate activity_email_login and end in bind. bind looks
 * up the five IDs in order and constructs the holder only when all are present. On the first
 * absent ID it throws with that ID's resource name.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class ActivityEmailLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etEmailPassowrd;

    @NonNull
    public final EditText etEmailUsername;

    @NonNull
    public final TextView tvEmailLogin;

    @NonNull
    public final TextView tvLoginWangji;

    @NonNull
    public final TextView tvRegister;

    /**
     * Private; the two EditTexts come first and the three TextViews after, all by position, so
     * bind's argument list must follow this order exactly or same-typed views would land in the
     * wrong fields.
     */
    private ActivityEmailLoginBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etEmailPassowrd, @NonNull EditText etEmailUsername,
            @NonNull TextView tvEmailLogin, @NonNull TextView tvLoginWangji,
            @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.etEmailPassowrd = etEmailPassowrd;
        this.etEmailUsername = etEmailUsername;
        this.tvEmailLogin = tvEmailLogin;
        this.tvLoginWangji = tvLoginWangji;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root bind received, typed as LinearLayout in place of ViewBinding's View.
        return rootView;
    }

    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false flag: the tree is inflated detached, with no parent LayoutParams
        // for its root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the layout's own root, which bind casts;
        // the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_email_login, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand and needs a non-null parent when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.et_email_passowrd;
            // The two EditText lookups come first, so a layout missing both reports
            // et_email_passowrd, the earlier one.
            EditText etEmailPassowrd = ViewBindings.findChildViewById(rootView, id);
            if (etEmailPassowrd == null) {
                break missingId;
            }

            id = R.id.et_email_username;
            EditText etEmailUsername = ViewBindings.findChildViewById(rootView, id);
            if (etEmailUsername == null) {
                break missingId;
            }

            id = R.id.tv_email_login;
            TextView tvEmailLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_wangji;
            TextView tvLoginWangji = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginWangji == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a LinearLayout.
            return new ActivityEmailLoginBinding((LinearLayout) rootView, etEmailPassowrd,
                    etEmailUsername, tvEmailLogin, tvLoginWangji, tvRegister);
        }
        // id holds the ID whose lookup returned null; for example, if only tv_register is absent,
        // the four earlier checks pass and the message names tv_register.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
