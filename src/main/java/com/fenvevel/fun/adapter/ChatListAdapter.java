/*
 * Shows each Conversation as a list row with the other party's name and avatar, plus the last
 * message and its formatted time when there is one. BaseRVAdapter calls doCreateViewHolder to
 * inflate a row and bindItemData for each position, and bindItemData hands the item to the
 * holder's bindData. ButterKnife fills the holder's view fields from their annotated ids when the
 * holder is built, so they are ready before any bind.
 */
package com.fenvevel.fun.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseRVAdapter;
import com.fenvevel.fun.base.IViewHolder;
import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatListAdapter extends BaseRVAdapter<Conversation, ChatListAdapter.ChatMessageAdapterHolder> {
    @Override
    protected ChatMessageAdapterHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView, while
        // the parent still supplies layout params for the row's root view.
        return new ChatMessageAdapterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message_adapter,parent,false));
    }

    @Override
    protected void bindItemData(ChatMessageAdapterHolder holder, Conversation bean, int position) {
        holder.bindData(bean,position);
    }

    public class ChatMessageAdapterHolder extends RecyclerView.ViewHolder implements IViewHolder<Conversation>{
        @BindView(R.id.riv_item_chat_message_adapter)
        CircleImageView mAvatar;
        @BindView(R.id.tv_name_item_chat_message_adapter)
        TextView mUserName;
        @BindView(R.id.tv_bio_item_chat_message_adapter)
        TextView mLastMessage;
        @BindView(R.id.tv_time_item_chat_message_adapter)
        TextView mTime;
        @BindView(R.id.ll_all_riv_item_chat_message_adapter)
        LinearLayout mAllRivItem;

        public ChatMessageAdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        @Override
        public void bindData(Conversation bean, int position) {
            // A null item returns before any view is touched.
            if (bean == null) {
                return;
            }

            try {
                Context context = itemView.getContext();
                mUserName.setText(bean.getTargetName());
                String messageContent = bean.getLastMessage();
                // A null or empty last message hides both the preview and the time, so only name
                // and avatar remain. The else branch must set both views VISIBLE again, because a
                // recycled row may have hidden them for an earlier conversation.
                if (TextUtils.isEmpty(messageContent)) {
                    mLastMessage.setVisibility(View.GONE);
                    mTime.setVisibility(View.GONE);
                } else {
                    mLastMessage.setText(messageContent);
                    // The stored creation time is turned into display text by
                    // TimeUtils.stampToDate.
                    mTime.setText(TimeUtils.stampToDate(bean.getLastMessageCreateAt()));
                    mLastMessage.setVisibility(View.VISIBLE);
                    mTime.setVisibility(View.VISIBLE);
                }
                // The placeholder icon shows until the avatar image arrives, and the request is
                // tied to the row's context.
                Glide.with(context).load(bean.getTargetAvatar()).placeholder(R.drawable.icon_avatar).fitCenter().into(mAvatar);

            } catch (Exception e) {

            }
        }
    }
}
