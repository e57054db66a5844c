/*
 * Stores the private text chat messages in the greenDAO MessageBean table, like
 * ConversationListUtils does for conversations: Init once with a context, then getInstance. The
 * chat between two users is read on a ThreadExecutor worker, oldest message first, and handed to
 * the callback on that worker thread.
 */
package com.fenvevel.fun.utils;

import android.content.Context;

import com.fenvevel.fun.bean.ICallback;
import com.fenvevel.fun.bean.MessageBean;
import com.fenvevel.fun.bean.greendao.DaoManager;
import com.fenvevel.fun.bean.greendao.MessageBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class MessageBeanUtils {
    /**
     * Message type of a text line between two users, as the chat screens set it.
     */
    private static final String TYPE_PRIVATE_CHAT = "PRIVATE_CHAT";
    private static MessageBeanUtils instance;
    private final MessageBeanDao messageBeanDao;

    private MessageBeanUtils(Context context) {
        messageBeanDao = DaoManager.getInstance(context).getNewSession().getMessageBeanDao();
    }

    public static MessageBeanUtils getInstance() {
        return instance;
    }

    public static void Init(Context context) {
        if (instance == null) {
            instance = new MessageBeanUtils(context);
        }
    }

    /**
     * Replaces a stored message with the same key, so a message received twice is kept once.
     */
    public void insertOneData(MessageBean bean) {
        messageBeanDao.insertOrReplace(bean);
    }

    /**
     * Every private text message sent from currentUid to targetId or back, by creation time.
     */
    public void queryChatTextExecuteThread(final long currentUid, final long targetId, final ICallback<List<MessageBean>> callback) {
        ThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<MessageBean> list;
                try {
                    QueryBuilder<MessageBean> qb = messageBeanDao.queryBuilder();
                    qb.where(MessageBeanDao.Properties.MessageType.eq(TYPE_PRIVATE_CHAT),
                            qb.or(qb.and(MessageBeanDao.Properties.SendUserId.eq(currentUid),
                                            MessageBeanDao.Properties.ReceiveUserId.eq(targetId)),
                                    qb.and(MessageBeanDao.Properties.SendUserId.eq(targetId),
                                            MessageBeanDao.Properties.ReceiveUserId.eq(currentUid))))
                            .orderAsc(MessageBeanDao.Properties.CreateAt);
                    list = qb.list();
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(list);
                }
            }
        });
    }
}
