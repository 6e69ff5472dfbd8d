/*
 * Pager adapter over the feed cursor. createFragment copies one row's COLUMNS into a fresh
 * EntryFragment's arguments. The adapter starts with no cursor; RssActivity.requery supplies one
 * through swapCursor.
 */
package com.mivorio.dev318637.app302122;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * One EntryFragment per stored entry, holding the row's columns as its arguments.
 */
final class EntryPagerAdapter extends CursorPagerAdapter {
    /**
     * These must be columns of the entries table, since getColumnIndexOrThrow throws
     * IllegalArgumentException for any the cursor lacks. link isn't copied: showEntry reads it
     * from the cursor directly.
     */
    private static final String[] COLUMNS = {"title", "pubdate", "description", "content", "thumb", "media_link"};

    EntryPagerAdapter(Context context, FragmentManager fm) {
        super(context, fm, null);
    }

    @Override
    public final Fragment createFragment(Context context, Cursor cursor) {
        // Values are copied as strings, so each fragment keeps its row's data after the cursor
        // moves or is swapped.
        Bundle arguments = new Bundle();
        for (String column : COLUMNS) {
            arguments.putString(column, cursor.getString(cursor.getColumnIndexOrThrow(column)));
        }
        Fragment fragment = new EntryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
