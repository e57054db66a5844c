/*
 * Maps MessageBean objects to nine-column MESSAGE_BEAN rows and back, keyed by a string messageId
 * the caller supplies instead of a SQLite row id. bindValues fills slots 1 to 9 and readEntity
 * reads offset to offset+8, in the order of createTable and the Property ordinals. Changing one of
 * these without the others shifts every later field into the wrong column.
 */
package com.fenvevel.fun.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvevel.fun.bean.MessageBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the MESSAGE_BEAN table of MessageBean, in the form greenDAO's generator gives, keyed by messageId.
 */
public class MessageBeanDao extends AbstractDao<MessageBean, String> {

    public static final String TABLENAME = "MESSAGE_BEAN";

    public static class Properties {
        /**
         * The key column here is MESSAGE_ID and holds text, not an _id row id.
         */
        public final static Property MessageId = new Property(0, String.class, "messageId", true, "MESSAGE_ID");
        public final static Property SendUserId = new Property(1, long.class, "sendUserId", false, "SEND_USER_ID");
        public final static Property SendUserName = new Property(2, String.class, "sendUserName", false, "SEND_USER_NAME");
        public final static Property SendUserAvatar = new Property(3, String.class, "sendUserAvatar", false, "SEND_USER_AVATAR");
        public final static Property SendUserGender = new Property(4, int.class, "sendUserGender", false, "SEND_USER_GENDER");
        public final static Property ReceiveUserId = new Property(5, long.class, "receiveUserId", false, "RECEIVE_USER_ID");
        public final static Property Message = new Property(6, String.class, "message", false, "MESSAGE");
        public final static Property MessageType = new Property(7, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property CreateAt = new Property(8, long.class, "createAt", false, "CREATE_AT");
    }

    public MessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // MESSAGE_ID is TEXT PRIMARY KEY NOT NULL, so each message id appears once and no row can
        // be stored without one. The four INTEGER NOT NULL columns match primitive properties.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"MESSAGE_BEAN\" (\"MESSAGE_ID\" TEXT PRIMARY KEY NOT NULL, \"SEND_USER_ID\" INTEGER NOT NULL, \"SEND_USER_NAME\" TEXT, \"SEND_USER_AVATAR\" TEXT, \"SEND_USER_GENDER\" INTEGER NOT NULL, \"RECEIVE_USER_ID\" INTEGER NOT NULL, \"MESSAGE\" TEXT, \"MESSAGE_TYPE\" TEXT, \"CREATE_AT\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BEAN\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, MessageBean entity) {
        stmt.clearBindings();
        String messageId = entity.getMessageId();
        // A null messageId leaves slot 1 NULL, which the NOT NULL key column rejects, so that
        // insert fails with a constraint error.
        if (messageId != null) {
            stmt.bindString(1, messageId);
        }
        // sendUserId, sendUserGender, receiveUserId and createAt are primitives and are bound
        // without null checks. The int gender widens to long.
        stmt.bindLong(2, entity.getSendUserId());
        String sendUserName = entity.getSendUserName();
        if (sendUserName != null) {
            stmt.bindString(3, sendUserName);
        }
        String sendUserAvatar = entity.getSendUserAvatar();
        if (sendUserAvatar != null) {
            stmt.bindString(4, sendUserAvatar);
        }
        stmt.bindLong(5, entity.getSendUserGender());
        stmt.bindLong(6, entity.getReceiveUserId());
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
        String messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindString(8, messageType);
        }
        stmt.bindLong(9, entity.getCreateAt());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MessageBean entity) {
        // Routes the raw Android statement through the same binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key as text, matching the string MESSAGE_ID column.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public MessageBean readEntity(Cursor cursor, int offset) {
        MessageBean entity = new MessageBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageBean entity, int offset) {
        // Offsets follow the column order. For example, with offset 0 sendUserId comes from column
        // 1, receiveUserId from column 5 and createAt from column 8.
        entity.setMessageId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSendUserId(cursor.getLong(offset + 1));
        entity.setSendUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSendUserAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSendUserGender(cursor.getInt(offset + 4));
        entity.setReceiveUserId(cursor.getLong(offset + 5));
        entity.setMessage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessageType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateAt(cursor.getLong(offset + 8));
    }

    @Override
    protected final String updateKeyAfterInsert(MessageBean entity, long rowId) {
        // rowId is ignored because a text key is not SQLite's row id. The entity keeps the
        // messageId it was inserted with, and that value is returned as the key.
        return entity.getMessageId();
    }

    @Override
    public String getKey(MessageBean entity) {
        return entity != null ? entity.getMessageId() : null;
    }

    @Override
    public boolean hasKey(MessageBean entity) {
        // A null messageId marks the message as having no key, and save() then takes the insert
        // path.
        return entity.getMessageId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
