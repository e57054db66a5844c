/*
 * Lists RVCChatMessage items as text rows, each with a circular avatar whose placeholder depends
 * on the sender's gender flag. The context given to the constructor is stored and passed into
 * every holder, while image loading uses the row view's own context. Binding goes from
 * BaseRVAdapter through bindItemData to the holder's bindData, as in the other list adapters.
 */
package com.fenvevel.fun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseRVAdapter;
import com.fenvevel.fun.base.IViewHolder;
import com.fenvevel.fun.bean.RVCChatMessage;

import de.hdodenhof.circleimageview.CircleImageView;

public class RVCChatAdapter extends BaseRVAdapter<RVCChatMessage, RVCChatAdapter.MessageModelHolder> {
    private Context mContext;

    public RVCChatAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected MessageModelHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        return new MessageModelHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rvc_chat_text_message_adapter, parent, false),
                mContext);
    }

    @Override
    protected void bindItemData(MessageModelHolder holder, RVCChatMessage bean, int position) {
        holder.bindData(bean, position);
    }


    /**
     * Views are found with findViewById in the constructor rather than by annotation binding.
     */
    public class MessageModelHolder
            extends RecyclerView.ViewHolder
            implements IViewHolder<RVCChatMessage> {
        TextView mShowTextView;
        CircleImageView mUserAvatarView;
        private Context mContext;

        public MessageModelHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            mShowTextView = itemView.findViewById(R.id.tv_text_value);
            mUserAvatarView = itemView.findViewById(R.id.civ_user_avatar);
        }

        @Override
        public void bindData(RVCChatMessage bean, int position) {
            if (bean == null) {
                return;
            }

            try {
                Context context = itemView.getContext();
                // isMale picks the male or female placeholder, which shows until the avatar loads.
                boolean isMan = bean.isMale();
                // dontAnimate makes Glide set the loaded image directly, with no transition.
                Glide.with(context).load(bean.getUserAvatar())
                        .apply(new RequestOptions().placeholder(isMan ? R.drawable.icon_avatar_male : R.drawable.icon_avatar_female).fitCenter()
                        .dontAnimate()).into(mUserAvatarView);
                // Text is set after the image request is queued; a throw in the image setup would
                // skip it.
                mShowTextView.setText(bean.getMessageValue());
            } catch (Exception e) {

            }
        }
    }
}
