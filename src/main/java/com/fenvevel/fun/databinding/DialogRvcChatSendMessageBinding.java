/*
 * Binds the chat send-message dialog layout: a ScrollView root holding an input field, a send icon
 * and an inner RelativeLayout. bind looks up the three children in a fixed order and stops at the
 * first one that is missing. The inflate methods inflate the layout and hand its root to bind, so
 * every binding passes the same checks.
 */
package com.fenvevel.fun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevel.fun.R;

public final class DialogRvcChatSendMessageBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText inputView;

    @NonNull
    public final ImageView ivSendMessage;

    /**
     * This RelativeLayout is found by id under the root. It is a different object from the
     * ScrollView that getRoot returns, because the root is not a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlRootView;

    private DialogRvcChatSendMessageBinding(@NonNull ScrollView rootView,
                                            @NonNull EditText inputView, @NonNull ImageView ivSendMessage,
                                            @NonNull RelativeLayout rlRootView) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.ivSendMessage = ivSendMessage;
        this.rlRootView = rlRootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRvcChatSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRvcChatSendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens just below, and only when
        // attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.dialog_rvc_chat_send_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRvcChatSendMessageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id set
        int id;
        missingId:
        {
            // Lookups run in this order: input field, send icon, inner layout. If several are
            // missing, only the first is reported; for example, when input_view exists but
            // iv_send_message does not, id is iv_send_message when the block exits.
            id = R.id.input_view;
            EditText inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.iv_send_message;
            ImageView ivSendMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivSendMessage == null) {
                break missingId;
            }

            id = R.id.rl_root_view;
            RelativeLayout rlRootView = ViewBindings.findChildViewById(rootView, id);
            if (rlRootView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ScrollView.
            return new DialogRvcChatSendMessageBinding((ScrollView) rootView, inputView, ivSendMessage,
                    rlRootView);
        }
        // The numeric id is turned into its resource name, so the exception message reads as a
        // layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
