/*
 * Binds the chat list fragment layout, whose RelativeLayout root holds seven required children: a
 * search field, an empty-state view, an icon, a search container, a title bar, the RecyclerView
 * list and a title text. bind looks them up in field order, throws on the first missing one and
 * names its resource. Both inflate methods inflate the layout and forward its root to bind. The
 * fields are final, so a binding keeps the views found when it was built; it holds no other state.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

/**
 * 列表fragment
 *
 */
public final class FragmentChatListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtSearchChatsFragment;

    /**
     * Typed as plain View, so a view of any type with this id satisfies the lookup.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final ImageView ivLoginWenti;

    @NonNull
    public final LinearLayout llSearchViewChatsFragment;

    /**
     * Despite its prefix, this is typed as a RelativeLayout. A view of another type with this id
     * throws ClassCastException at the assignment in bind instead of being reported as missing.
     */
    @NonNull
    public final RelativeLayout llTitleChatFragment;

    /**
     * The list view; its adapter and layout manager are not set by this binding.
     */
    @NonNull
    public final RecyclerView rlvChatsFragment;

    @NonNull
    public final TextView tvTitle;

    private FragmentChatListBinding(@NonNull RelativeLayout rootView,
                                    @NonNull EditText edtSearchChatsFragment, @NonNull View emptyView,
                                    @NonNull ImageView ivLoginWenti, @NonNull LinearLayout llSearchViewChatsFragment,
                                    @NonNull RelativeLayout llTitleChatFragment, @NonNull RecyclerView rlvChatsFragment,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtSearchChatsFragment = edtSearchChatsFragment;
        this.emptyView = emptyView;
        this.ivLoginWenti = ivLoginWenti;
        this.llSearchViewChatsFragment = llSearchViewChatsFragment;
        this.llTitleChatFragment = llTitleChatFragment;
        this.rlvChatsFragment = rlvChatsFragment;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. When it is true, parent must be
        // non-null, because the addView below runs on it.
        View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set
        int id;
        // Any failed lookup jumps past the return to the code after the block, carrying the id
        // that failed.
        missingId:
        {
            // Order: search field, empty view, icon, search container, title bar, list, title. If
            // only tv_title is missing, six lookups succeed before the block exits with id set to
            // tv_title.
            id = R.id.edt_search_chats_fragment;
            EditText edtSearchChatsFragment = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchChatsFragment == null) {
                break missingId;
            }

            // This id is camel-case, unlike the other ids here; the lookup must use exactly this
            // spelling to match the layout.
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.iv_login_wenti;
            ImageView ivLoginWenti = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginWenti == null) {
                break missingId;
            }

            id = R.id.ll_search_view_chats_fragment;
            LinearLayout llSearchViewChatsFragment = ViewBindings.findChildViewById(rootView, id);
            if (llSearchViewChatsFragment == null) {
                break missingId;
            }

            id = R.id.ll_title_chat_fragment;
            RelativeLayout llTitleChatFragment = ViewBindings.findChildViewById(rootView, id);
            if (llTitleChatFragment == null) {
                break missingId;
            }

            id = R.id.rlv_chats_fragment;
            RecyclerView rlvChatsFragment = ViewBindings.findChildViewById(rootView, id);
            if (rlvChatsFragment == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the fragment layout's root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new FragmentChatListBinding((RelativeLayout) rootView, edtSearchChatsFragment,
                    emptyView, ivLoginWenti, llSearchViewChatsFragment, llTitleChatFragment,
                    rlvChatsFragment, tvTitle);
        }
        // Reached only after a break; the resource name makes the missing view easy to find in the
        // layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
