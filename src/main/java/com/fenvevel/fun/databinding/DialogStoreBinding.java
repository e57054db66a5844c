/*
 * Binds the shop dialog layout: a RelativeLayout root containing a RecyclerView list, a close icon
 * and a total-money TextView. bind looks up those three children in order and throws on the first
 * one that is missing. The root itself also fills the rlRootView field. The inflate methods route
 * through bind, so every instance is built the same way.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class DialogStoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView gvShopList;

    @NonNull
    public final ImageView ivClose;

    /**
     * This field is not looked up by id: bind assigns the root to it, so it is the same object
     * that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlRootView;

    @NonNull
    public final TextView tvTotalmoney;

    private DialogStoreBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView gvShopList,
                               @NonNull ImageView ivClose, @NonNull RelativeLayout rlRootView, @NonNull TextView tvTotalmoney) {
        this.rootView = rootView;
        this.gvShopList = gvShopList;
        this.ivClose = ivClose;
        this.rlRootView = rlRootView;
        this.tvTotalmoney = tvTotalmoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; the addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStoreBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set
        int id;
        missingId:
        {
            // Lookups go list, close icon, then total text. The first null ends the block with id
            // set to that view's id.
            id = R.id.gv_shop_list;
            RecyclerView gvShopList = ViewBindings.findChildViewById(rootView, id);
            if (gvShopList == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // No lookup happens here, so id keeps iv_close's value and nothing can break out at
            // this step. A root that is not a RelativeLayout throws ClassCastException at this
            // cast.
            RelativeLayout rlRootView = (RelativeLayout) rootView;

            id = R.id.tv_totalmoney;
            TextView tvTotalmoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalmoney == null) {
                break missingId;
            }

            return new DialogStoreBinding((RelativeLayout) rootView, gvShopList, ivClose, rlRootView,
                    tvTotalmoney);
        }
        // If, for example, only tv_totalmoney is absent, the two earlier lookups succeed and this
        // names tv_totalmoney.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
