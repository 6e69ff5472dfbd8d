/*
 * Content provider over a private SQLite database with one entries table shared by all channels;
 * callers filter by channel through selection strings. query, delete and update act on that table
 * whatever uri they are given. Only insert notifies observers, on the given uri, and returns that
 * uri with the new row id appended.
 */
package com.mivorio.dev318637.app302122;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The stored feed entries, one table for all channels.
 */
public final class RssProvider extends ContentProvider {
    static final Uri CONTENT_URI = Uri.parse("content://com.mivorio.dev318637.app302122.RssProvider/entries");
    private SQLiteDatabase database;

    @Override
    public final boolean onCreate() {
        // rss.db lives in the app's private storage and is opened when the provider is created.
        this.database = getContext().openOrCreateDatabase("rss.db", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets this run on every start without touching stored rows.
        this.database.execSQL("CREATE TABLE IF NOT EXISTS entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, channel INTEGER,"
                + " title TEXT, link TEXT, description TEXT, content TEXT, pubdate TEXT, thumb TEXT, media_link TEXT)");
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return this.database.query("entries", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        long id = this.database.insert("entries", null, values);
        // RssActivity's observer is registered on CONTENT_URI, so inserts made through that uri
        // reach it.
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // No notification here; the inserts that follow a delete do the notifying.
        return this.database.delete("entries", selection, selectionArgs);
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return this.database.update("entries", values, selection, selectionArgs);
    }

    @Override
    public final String getType(Uri uri) {
        // One directory type for any uri, since every uri stands for the whole table.
        return "vnd.android.cursor.dir/vnd.com.mivorio.dev318637.app302122.entry";
    }
}
