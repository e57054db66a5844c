/*
 * Shows a one-to-one text chat, with each MessageBean drawn as a sent or received row depending on
 * whether its sender is the logged-in user. RecyclerView asks getItemViewType for a position,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder picks that holder's bindData
 * by its class. The message list is shared by reference with the caller and replaced whole by
 * setData.
 */
package com.fenvevel.fun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.IViewHolder;
import com.fenvevel.fun.bean.MessageBean;
import com.fenvevel.fun.manager.CurrentUserHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TextChatMessageAdapter extends RecyclerView.Adapter {
    /**
     * These view-type codes come from getItemViewType and are checked in onCreateViewHolder. Any
     * code other than SEND_MESSAGE gets the receive layout.
     */
    private static final int SEND_MESSAGE = 1;
    private static final int RECEIVE_MESSAGE = 2;
    /**
     * Held by reference, not copied. The caller's later edits show only after a notify call.
     */
    private List<MessageBean> mDatas;
    private Context context;

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every row rebinds with no item
     * animations.
     */
    public void setData(List<MessageBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public TextChatMessageAdapter(List<MessageBean> datas, Context context) {
        this.context = context;
        this.mDatas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SEND_MESSAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_chat_message_send, parent, false);

            return new SendMessageViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_chat_message_receive, parent, false);
            return new ReceiveMessageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by the holder's class, so it always matches the layout
        // onCreateViewHolder built for this view type.
        if (holder instanceof SendMessageViewHolder) {
            ((SendMessageViewHolder) holder).bindData(mDatas.get(position), position);

        } else if (holder instanceof ReceiveMessageViewHolder) {
            ((ReceiveMessageViewHolder) holder).bindData(mDatas.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        MessageBean bean = mDatas.get(position);
        // With a current uid of 7, a message sent by 7 gets SEND_MESSAGE and one sent by 12 gets
        // RECEIVE_MESSAGE.
        if (CurrentUserHelper.getInstance().getCurrentUserUid() == bean.getSendUserId()) {
            return SEND_MESSAGE;
        }
        return RECEIVE_MESSAGE;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null before the adapter is attached, since size is read here.
        return mDatas.size();
    }

    /**
     * Static, so holders keep no reference to the adapter. Both holder layouts use the same avatar
     * id.
     */
    public static class SendMessageViewHolder extends RecyclerView.ViewHolder implements IViewHolder<MessageBean> {
        @BindView(R.id.tv_recycle_chat_send_content)
        TextView mSendMessage;
        @BindView(R.id.riv_item_chat_message_adapter)
        CircleImageView mAvatarCircleImageView;

        public SendMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(MessageBean bean, int position) {
            if (bean == null) {
                return;
            }

            try {
                Context context = itemView.getContext();
                // Sent rows always show the current user's avatar from CurrentUserHelper, not a
                // value stored on the message.
                Glide.with(context).load(CurrentUserHelper.getInstance().getCurrentUserAvatar())
                        .apply(new RequestOptions().placeholder(R.drawable.icon_avatar).fitCenter()
                        .dontAnimate()).into(mAvatarCircleImageView);
                mSendMessage.setText(bean.getMessage());
            } catch (Exception e) {

            }
        }
    }

    public static class ReceiveMessageViewHolder extends RecyclerView.ViewHolder implements IViewHolder<MessageBean> {
        @BindView(R.id.riv_item_chat_message_adapter)
        CircleImageView mAvatarCircleImageView;
        @BindView(R.id.tv_recycle_chat_receive_content)
        TextView mReceiveMessage;

        public ReceiveMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(MessageBean bean, int position) {
            if (bean == null) {
                return;
            }

            try {
                Context context = itemView.getContext();
                // Received rows take the sender's avatar URL stored on the message itself.
                Glide.with(context).load(bean.getSendUserAvatar())
                        .apply(new RequestOptions().placeholder(R.drawable.icon_avatar).fitCenter()
                        .dontAnimate()).into(mAvatarCircleImageView);
                mReceiveMessage.setText(bean.getMessage());
            } catch (Exception e) {

            }
        }
    }
}
