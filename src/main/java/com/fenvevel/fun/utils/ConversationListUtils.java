/*
 * Wraps the greenDAO Conversation table behind a single instance. Init must be called once with a
 * context before getInstance is used, since getInstance returns null until then. Most write
 * methods catch any exception, print it and return false, while insertOneData and the query
 * methods let exceptions reach the caller. A conversation is looked up by the pair of target user
 * id and current user id, either on the calling thread or on a ThreadExecutor worker with a
 * callback.
 */
package com.fenvevel.fun.utils;

import android.content.Context;

import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.bean.ICallback;
import com.fenvevel.fun.bean.greendao.ConversationDao;
import com.fenvevel.fun.bean.greendao.DaoManager;

import java.util.List;

public class ConversationListUtils {
    private ConversationDao conversationDao;
    private static ConversationListUtils instance = null;

    public ConversationListUtils(Context context) {
        conversationDao = DaoManager.getInstance(context).getNewSession().getConversationDao();
    }


    public static ConversationListUtils getInstance() {
        return instance;
    }

    /**
     * Only the first call creates the instance. Later calls keep the DAO from the first context.
     */
    public static void Init(Context context) {
        if (instance == null) {
            instance = new ConversationListUtils(context);
        }
    }

    public void insertOneData(Conversation bean) {
        // Replaces any existing row with the same primary key instead of failing on it. Exceptions
        // are not caught here.
        conversationDao.insertOrReplace(bean);
    }

    // 批量插入或更新
    public boolean insertManyData(List<Conversation> ls) {
        try {
            // The whole list is written in one transaction, so a failure leaves none of it applied
            // and returns false.
            conversationDao.insertOrReplaceInTx(ls);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteOneData(Conversation bean) {
        try {
            conversationDao.delete(bean);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean deleteOneDataByKey(long key) {
        try {
            conversationDao.deleteByKey(key);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // 批量删除
    public boolean deleteManyData(List<Conversation> stringList) {
        try {
            conversationDao.deleteInTx(stringList);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 删除表数据
     */
    public boolean deleteAll() {
        try {
            conversationDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean updateData(Conversation bean) {
        try {
            conversationDao.update(bean);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean updateManyData(List<Conversation> stringList) {
        try {
            conversationDao.updateInTx(stringList);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 按照ID仅查询表中数据
     */
    public Conversation queryOneData(long id) {
        return conversationDao.load(id);
    }

    /**
     * 查询表中数据
     */
    public List<Conversation> queryAllData() {
        return conversationDao.loadAll();
    }

    public Conversation queryConversationOnMainThread(long targetId,long mId) {
        // Returns null when no row matches. greenDAO's unique() throws if more than one row
        // matches the pair.
        return conversationDao.queryBuilder().where(ConversationDao.Properties.TargetId.eq(targetId),ConversationDao.Properties.CurrentUid.eq(mId)).unique();
    }


    /**
     * 异步查询
     */
    public void queryConversationExecuteThread(final long targetId,final long mId,final ICallback<Conversation> callback) {
        // The query runs off the calling thread. The callback is also invoked on that worker
        // thread, with null when nothing matches, so UI work in it must be posted back to the main
        // thread.
        ThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Conversation conversation = conversationDao.queryBuilder().where(ConversationDao.Properties.TargetId.eq(targetId), ConversationDao.Properties.CurrentUid.eq(mId)).unique();
                if (callback != null){
                    callback.onResult(conversation);
                }
            }
        });
    }
}
