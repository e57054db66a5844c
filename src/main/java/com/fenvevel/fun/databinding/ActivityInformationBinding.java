/*
 * Binds the information layout: a root RelativeLayout and twelve children, namely seven
 * ImageViews, one LinearLayout, one RelativeLayout and three TextViews. Both inflate methods
 * inflate activity_information and pass the root to bind. bind resolves the twelve IDs in a fixed
 * order and calls the private constructor only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing ID. Fields are final, so a holder stays bound to
 * one view tree.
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

public final class ActivityInformationBinding implements ViewBinding {
    /**
     * The root of this layout is a RelativeLayout, so getRoot returns that type and bind casts to
     * it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from iv_headphoto; iv_user_headphoto is a separate required ID with its own field
     * below, and both must exist in the layout.
     */
    @NonNull
    public final ImageView ivHeadphoto;

    @NonNull
    public final ImageView ivInformationChat;

    @NonNull
    public final ImageView ivInformationSendgift;

    @NonNull
    public final ImageView ivUserCountry;

    @NonNull
    public final ImageView ivUserHeadphoto;

    @NonNull
    public final ImageView ivUserSex;

    @NonNull
    public final ImageView ivUserShoucang;

    @NonNull
    public final LinearLayout llPhotos;

    @NonNull
    public final RelativeLayout rlUserMore;

    @NonNull
    public final TextView tvShoucangNum;

    @NonNull
    public final TextView tvUserAge;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private; seven ImageViews arrive by position, so bind's argument order must match this list
     * or the views would be bound to the wrong fields without a compile error.
     */
    private ActivityInformationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivHeadphoto, @NonNull ImageView ivInformationChat,
            @NonNull ImageView ivInformationSendgift, @NonNull ImageView ivUserCountry,
            @NonNull ImageView ivUserHeadphoto, @NonNull ImageView ivUserSex,
            @NonNull ImageView ivUserShoucang, @NonNull LinearLayout llPhotos,
            @NonNull RelativeLayout rlUserMore, @NonNull TextView tvShoucangNum,
            @NonNull TextView tvUserAge, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHeadphoto = ivHeadphoto;
        this.ivInformationChat = ivInformationChat;
        this.ivInformationSendgift = ivInformationSendgift;
        this.ivUserCountry = ivUserCountry;
        this.ivUserHeadphoto = ivUserHeadphoto;
        this.ivUserSex = ivUserSex;
        this.ivUserShoucang = ivUserShoucang;
        this.llPhotos = llPhotos;
        this.rlUserMore = rlUserMore;
        this.tvShoucangNum = tvShoucangNum;
        this.tvUserAge = tvUserAge;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received.
        return rootView;
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and a false flag, so the tree is inflated detached and the root's
        // layout_ attributes get no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root, not the parent, is returned for bind to
        // cast.
        View root = inflater.inflate(R.layout.activity_information, parent, false);
        if (attachToParent) {
            // Attaching is manual; a true attachToParent with a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformationBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The seven ImageView lookups come first, so a layout missing an image and a text view
            // reports the image.
            id = R.id.iv_headphoto;
            ImageView ivHeadphoto = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadphoto == null) {
                break missingId;
            }

            id = R.id.iv_information_chat;
            ImageView ivInformationChat = ViewBindings.findChildViewById(rootView, id);
            if (ivInformationChat == null) {
                break missingId;
            }

            id = R.id.iv_information_sendgift;
            ImageView ivInformationSendgift = ViewBindings.findChildViewById(rootView, id);
            if (ivInformationSendgift == null) {
                break missingId;
            }

            id = R.id.iv_user_country;
            ImageView ivUserCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivUserCountry == null) {
                break missingId;
            }

            id = R.id.iv_user_headphoto;
            ImageView ivUserHeadphoto = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeadphoto == null) {
                break missingId;
            }

            id = R.id.iv_user_sex;
            ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
            if (ivUserSex == null) {
                break missingId;
            }

            id = R.id.iv_user_shoucang;
            ImageView ivUserShoucang = ViewBindings.findChildViewById(rootView, id);
            if (ivUserShoucang == null) {
                break missingId;
            }

            id = R.id.ll_photos;
            // llPhotos is the only LinearLayout looked up; its absence stops bind before the
            // remaining four checks.
            LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
            if (llPhotos == null) {
                break missingId;
            }

            id = R.id.rl_user_more;
            RelativeLayout rlUserMore = ViewBindings.findChildViewById(rootView, id);
            if (rlUserMore == null) {
                break missingId;
            }

            id = R.id.tv_shoucang_num;
            TextView tvShoucangNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShoucangNum == null) {
                break missingId;
            }

            id = R.id.tv_user_age;
            TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAge == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast assumes a RelativeLayout root; a root of another class throws
            // ClassCastException here.
            return new ActivityInformationBinding((RelativeLayout) rootView, ivHeadphoto,
                    ivInformationChat, ivInformationSendgift, ivUserCountry, ivUserHeadphoto,
                    ivUserSex, ivUserShoucang, llPhotos, rlUserMore, tvShoucangNum, tvUserAge,
                    tvUserName);
        }
        // Reached only through a break, so id is the first failing ID; for example, if only
        // tv_user_name is missing, all eleven earlier checks pass and the message names
        // tv_user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
