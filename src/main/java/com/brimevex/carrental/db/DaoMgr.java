/*
 * Keeps received push messages in a SQLite table and reads them back a page at a time. saveMessage
 * and the page query both take the user id from MemCacheInfo when they run, so rows are written
 * and read for whoever is signed in at that moment. The page query is wrapped in an Observable, so
 * it runs on whichever thread subscribes.
 */
package com.brimevex.carrental.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.db.entity.MessageData;
import com.brimevex.carrental.di.cm.ForApplication;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Local store of received push messages, kept per user: each row holds the id of the user who
 * was signed in when it arrived, and queries return only the current user's rows, newest first.
 */
@Singleton
public class DaoMgr {
    private static final String DB_NAME = "carrental.db";
    /**
     * Raising this number makes the helper call onUpgrade, which here leaves the table as it is.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_MESSAGE = "message";

    private final SQLiteOpenHelper helper;
    private final MemCacheInfo memCacheInfo;

    @Inject
    public DaoMgr(@ForApplication Context context, MemCacheInfo memCacheInfo) {
        this.memCacheInfo = memCacheInfo;
        // The helper opens the database only on the first getWritableDatabase or
        // getReadableDatabase call, so building DaoMgr does no disk work; onCreate runs then if
        // the file does not exist yet.
        this.helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // _id grows with each insert, so ordering by it descending gives newest first.
                db.execSQL("CREATE TABLE " + TABLE_MESSAGE + " ("
                        + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "user_id TEXT NOT NULL, "
                        + "msg_title TEXT, "
                        + "msg_content TEXT, "
                        + "create_date TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Stores the message for the user signed in now.
     */
    public void saveMessage(MessageData message) {
        ContentValues values = new ContentValues();
        // The user id comes from the session now, not from the message; a null message field is
        // stored as NULL.
        values.put("user_id", currentUserId());
        values.put("msg_title", message.getMsgTitle());
        values.put("msg_content", message.getMsgContent());
        values.put("create_date", message.getCreateDate());
        helper.getWritableDatabase().insert(TABLE_MESSAGE, null, values);
    }

    /**
     * Page numbers start at 1. The query runs when the observable is subscribed to.
     */
    public Observable<List<MessageData>> queryMessagePage(int page, int size) {
        return Observable.fromCallable(() -> queryMessages(page, size));
    }

    private List<MessageData> queryMessages(int page, int size) {
        List<MessageData> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT msg_title, msg_content, create_date FROM " + TABLE_MESSAGE
                        + " WHERE user_id = ? ORDER BY _id DESC LIMIT ? OFFSET ?",
                new String[]{currentUserId(), String.valueOf(size), String.valueOf((page - 1) * size)});
        try {
            while (cursor.moveToNext()) {
                list.add(new MessageData(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is not leaked.
            cursor.close();
        }
        return list;
    }

    private String currentUserId() {
        String userId = memCacheInfo.getUserId();
        // With nobody signed in, messages are stored and queried under the empty string.
        return userId == null ? "" : userId;
    }
}
