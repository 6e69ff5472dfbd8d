/*
 * Pages through the rows of a cursor and builds one fragment per row through the subclass's
 * createFragment. The row's _id column identifies each page. getItemId returns it, so the fragment
 * manager's tags follow rows, and instantiateItem records which id each page object shows. After
 * swapCursor rebuilds the id-to-position map, getItemPosition uses that map to move existing pages
 * to their rows' new positions or to drop them.
 */
package com.mivorio.dev318637.app302122;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {
	protected Context context;
	protected Cursor cursor;
    protected boolean cursorValid;
    /**
     * Maps each page object returned by instantiateItem to its row id; destroyItem removes the
     * entry.
     */
    protected HashMap<Object, Integer> objectIds = new HashMap<Object, Integer>();
    /**
     * Row id to row position, rebuilt only by swapCursor; null until the first swap.
     */
    protected SparseIntArray itemPositions;
    protected int idColumn;

    public CursorPagerAdapter(Context context, FragmentManager fm, Cursor cursor)
    {
        super(fm);

        boolean cursorPresent = cursor != null;
        this.cursor = cursor;
        this.cursorValid = cursorPresent;
        this.context = context;
        // getColumnIndexOrThrow throws IllegalArgumentException when there is no _id column; with
        // no cursor the column stays -1 and cursorValid stays false.
        this.idColumn = cursorPresent ? cursor.getColumnIndexOrThrow("_id") : -1;
    }

    /** Shows the new cursor's rows, pages keeping their rows' fragments, and closes the old cursor. */
    public void swapCursor(Cursor cursor) {
        if (this.cursor != null) {
            this.cursor.close();
        }
        this.cursor = cursor;
        this.cursorValid = true;
        // The new cursor must be non-null, since its _id column is looked up directly.
        this.idColumn = cursor.getColumnIndexOrThrow("_id");
        this.itemPositions = new SparseIntArray();
        // Example: rows with ids 7, 3 and 9 give the map 7 to 0, 3 to 1 and 9 to 2.
        while (cursor.moveToNext()) {
            this.itemPositions.put(cursor.getInt(this.idColumn), cursor.getPosition());
        }
        notifyDataSetChanged();
    }

    /**
     * Called with the cursor already on the page's row, so the row's data must be read here before
     * the cursor moves again.
     */
    public abstract android.support.v4.app.Fragment createFragment(Context context, Cursor cursor);

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        objectIds.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount()
    {
    	int count = 0;
    	if (cursorValid)
    	{
    		count = cursor.getCount();
    	}
        return count;
    }

    @Override
    public Fragment getItem(int position)
    {
    	android.support.v4.app.Fragment fragment = null;
        if (!cursorValid) {
           fragment = null;
        } else {
        	// Move to the appropriate row and create a fragment using the cursor/row data
        	cursor.moveToPosition(position);
        	fragment = createFragment(context, cursor);
        }

        return fragment;
    }

    @Override
    public long getItemId(int position)
    {
        long id;

        // FragmentPagerAdapter builds each fragment's tag from this id, so a row keeps its
        // fragment when its position changes; without a valid row the id falls back to the
        // position.
        if (cursorValid && cursor.moveToPosition(position))
        {
            id = cursor.getInt(idColumn);
        }
        else
        {
            id = super.getItemId(position);
        }

        return id;
    }

    @Override
    public int getItemPosition(Object object)
    {
    	Integer id = objectIds.get(object);
    	// Unknown objects, or a missing itemPositions map, cause the page to be removed on
    	// notifyDataSetChanged.
    	int position = POSITION_NONE;
    	
    	if (id != null && this.itemPositions != null)
    	{
    		// itemPositions maps a row id to its current position. Ids that are not in it also
    		// yield POSITION_NONE.
    		position = this.itemPositions.get(id, POSITION_NONE);
    	}
    	
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        if (!cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        
        // The id is read before super.instantiateItem, because that call may call getItem and move
        // the cursor again.
        int id = cursor.getInt(idColumn);
        Object object = super.instantiateItem(container, position);
        
        this.objectIds.put(object, id);
        return object;
    }
}
