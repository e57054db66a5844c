/*
 * Maps Conversation objects to nine-column rows of CONVERSATION and back, with targetId stored in
 * _id as the row key. The table therefore holds at most one row per target id. bindValues writes
 * slots 1 to 9 and readEntity reads offset to offset+8. The createTable column list, the Property
 * ordinals, the bind slots and the cursor offsets share one order, so adding or moving a field
 * means changing all four together.
 */
package com.fenvevel.fun.bean.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvevel.fun.bean.Conversation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the CONVERSATION table of Conversation, in the form greenDAO's generator gives, keyed by targetId.
 */
public class ConversationDao extends AbstractDao<Conversation, Long> {

    public static final String TABLENAME = "CONVERSATION";

    public static class Properties {
        /**
         * targetId is the primary key, stored as _id. A plain insert of a second Conversation with
         * the same targetId conflicts with the existing row.
         */
        public final static Property TargetId = new Property(0, Long.class, "targetId", true, "_id");
        public final static Property CurrentUid = new Property(1, long.class, "currentUid", false, "CURRENT_UID");
        public final static Property TargetName = new Property(2, String.class, "targetName", false, "TARGET_NAME");
        public final static Property TargetAvatar = new Property(3, String.class, "targetAvatar", false, "TARGET_AVATAR");
        public final static Property TargetGender = new Property(4, int.class, "targetGender", false, "TARGET_GENDER");
        public final static Property LastMessage = new Property(5, String.class, "lastMessage", false, "LAST_MESSAGE");
        public final static Property LastMessageType = new Property(6, String.class, "lastMessageType", false, "LAST_MESSAGE_TYPE");
        public final static Property LastMessageCreateAt = new Property(7, long.class, "lastMessageCreateAt", false, "LAST_MESSAGE_CREATE_AT");
        public final static Property UnReadMessageCount = new Property(8, int.class, "unReadMessageCount", false, "UN_READ_MESSAGE_COUNT");
    }

    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Four INTEGER NOT NULL columns match the primitive properties, while the three TEXT
        // columns accept NULL. IF NOT EXISTS is added only when ifNotExists is true.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"CONVERSATION\" (\"_id\" INTEGER PRIMARY KEY, \"CURRENT_UID\" INTEGER NOT NULL, \"TARGET_NAME\" TEXT, \"TARGET_AVATAR\" TEXT, \"TARGET_GENDER\" INTEGER NOT NULL, \"LAST_MESSAGE\" TEXT, \"LAST_MESSAGE_TYPE\" TEXT, \"LAST_MESSAGE_CREATE_AT\" INTEGER NOT NULL, \"UN_READ_MESSAGE_COUNT\" INTEGER NOT NULL);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Conversation entity) {
        // The statement is reused between entities. Clearing first ensures a null text field
        // leaves its slot NULL rather than keeping the last bound value.
        stmt.clearBindings();
        Long targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindLong(1, targetId);
        }
        // currentUid, targetGender, lastMessageCreateAt and unReadMessageCount are primitives, so
        // they are bound without null checks. The two int values widen to long for bindLong.
        stmt.bindLong(2, entity.getCurrentUid());
        String targetName = entity.getTargetName();
        if (targetName != null) {
            stmt.bindString(3, targetName);
        }
        String targetAvatar = entity.getTargetAvatar();
        if (targetAvatar != null) {
            stmt.bindString(4, targetAvatar);
        }
        stmt.bindLong(5, entity.getTargetGender());
        String lastMessage = entity.getLastMessage();
        if (lastMessage != null) {
            stmt.bindString(6, lastMessage);
        }
        String lastMessageType = entity.getLastMessageType();
        if (lastMessageType != null) {
            stmt.bindString(7, lastMessageType);
        }
        stmt.bindLong(8, entity.getLastMessageCreateAt());
        stmt.bindLong(9, entity.getUnReadMessageCount());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Conversation entity) {
        // Wraps the raw Android statement so that one binding routine serves both statement types.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the column at offset. SQL NULL gives null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        Conversation entity = new Conversation();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        // Columns are read by position relative to offset. For example, with offset 0 the unread
        // count comes from column 8 and the gender from column 4. Nullable TEXT columns map SQL
        // NULL to a Java null.
        entity.setTargetId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrentUid(cursor.getLong(offset + 1));
        entity.setTargetName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTargetAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTargetGender(cursor.getInt(offset + 4));
        entity.setLastMessage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastMessageType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLastMessageCreateAt(cursor.getLong(offset + 7));
        entity.setUnReadMessageCount(cursor.getInt(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Conversation entity, long rowId) {
        // Because _id aliases SQLite's row id, an insert with a set targetId of 42 returns rowId
        // 42 and leaves the key unchanged. An insert with a null targetId receives the row id
        // SQLite picked as its new targetId.
        entity.setTargetId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Conversation entity) {
        return entity != null ? entity.getTargetId() : null;
    }

    @Override
    public boolean hasKey(Conversation entity) {
        // A null targetId marks the conversation as not yet stored, and save() then inserts
        // instead of updating.
        return entity.getTargetId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
