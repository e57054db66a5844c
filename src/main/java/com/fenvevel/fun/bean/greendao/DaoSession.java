/*
 * Builds one DAO per table for a single session. For each DAO class it clones the master's
 * DaoConfig, gives the clone an identity scope of the requested type, then constructs the DAO and
 * registers it under its entity class. Sessions share the database but each keeps its own cache of
 * loaded entities.
 */
package com.fenvevel.fun.bean.greendao;

import com.fenvevel.fun.bean.ChatUserInfoBean;
import com.fenvevel.fun.bean.Conversation;
import com.fenvevel.fun.bean.MessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session over the app's database, holding a DAO for each table.
 */
public class DaoSession extends AbstractDaoSession {
    private final ChatUserInfoBeanDao chatUserInfoBeanDao;
    private final MessageBeanDao messageBeanDao;
    private final ConversationDao conversationDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning leaves the master's config untouched, so the identity scope set up next belongs
        // to this session alone.
        DaoConfig userConfig = daoConfigMap.get(ChatUserInfoBeanDao.class).clone();
        userConfig.initIdentityScope(type);
        DaoConfig messageConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        messageConfig.initIdentityScope(type);
        DaoConfig conversationConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationConfig.initIdentityScope(type);
        chatUserInfoBeanDao = new ChatUserInfoBeanDao(userConfig, this);
        messageBeanDao = new MessageBeanDao(messageConfig, this);
        conversationDao = new ConversationDao(conversationConfig, this);
        // Mapping entity classes to their DAOs lets the session's generic calls, such as
        // insert(entity), find the right DAO from the entity's class.
        registerDao(ChatUserInfoBean.class, chatUserInfoBeanDao);
        registerDao(MessageBean.class, messageBeanDao);
        registerDao(Conversation.class, conversationDao);
    }

    public ChatUserInfoBeanDao getChatUserInfoBeanDao() {
        return chatUserInfoBeanDao;
    }

    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }
}
