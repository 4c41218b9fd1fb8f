/*
 * Keeps clipboard entries in one SQLite table and reads them back as Entry objects. The
 * constructor opens the file and creates the table. insert adds or refreshes a clip and trims the
 * table to a size limit, and the other methods read, pin or delete single rows by id. Every read
 * goes through read, which turns a cursor into Entry values and closes it.
 */
package io.github.gartano.gboardplus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;

/**
 * The clipboard vault: every clip (a text, or an image by its ClipboardImageStore hash) in a SQLite
 * file in the keyboard's files.
 */
public final class ClipboardDatabase {

    public final SQLiteDatabase db;

    public ClipboardDatabase(Context context) {
        this.db = SQLiteDatabase.openOrCreateDatabase(new File(context.getFilesDir(), "gbp_vault.db"), null);
        // pinned defaults to 0 and time must always be set. A new table's ids start at 1, so
        // insert can use -1 to mean no match.
        this.db.execSQL("CREATE TABLE IF NOT EXISTS clips (id INTEGER PRIMARY KEY AUTOINCREMENT, text TEXT, image TEXT, pinned INTEGER NOT NULL DEFAULT 0, time INTEGER NOT NULL)");
    }

    /**
     * Records a clip as the newest. The same clip moves to the top instead of doubling; past max
     * rows the oldest go, unpinned ones first. Returns the row id.
     */
    public synchronized long insert(String text, String image, long time, int max) {
        ContentValues values = new ContentValues();
        values.put("time", Long.valueOf(time));
        long id;
        // Matching is by value, with NULL read as ''. So a NULL text and an empty text count as
        // the same clip, and text and image must both match.
        Cursor cursor = this.db.rawQuery("SELECT id FROM clips WHERE ifnull(text, '') = ? AND ifnull(image, '') = ?", new String[]{text == null ? "" : text, image == null ? "" : image});
        try {
            id = cursor.moveToFirst() ? cursor.getLong(0) : -1L;
        } finally {
            cursor.close();
        }
        // On a match only time changes; text, image and pinned keep their stored values. Example:
        // another row at time 1000 and a copy at 1000 give the matched row 1001.
        if (id > 0) {
            // Copied again in the same millisecond as the newest clip, it still comes out on top.
            values.put("time", Long.valueOf(Math.max(time, DatabaseUtils.longForQuery(this.db, "SELECT ifnull(MAX(time), 0) + 1 FROM clips WHERE id <> ?", new String[]{String.valueOf(id)}))));
            this.db.update("clips", values, "id = ?", new String[]{String.valueOf(id)});
        } else {
            values.put("text", text);
            values.put("image", image);
            // If the insert fails, SQLiteDatabase.insert returns -1, and the method returns that
            // value.
            id = this.db.insert("clips", null, values);
        }
        // The trim keeps the first max rows in pinned, time, id order, so pinned rows are removed
        // only once they alone exceed max. A max of 0 deletes every row, the new one too. A
        // negative max keeps all rows, since SQLite treats a negative LIMIT as no limit.
        this.db.execSQL("DELETE FROM clips WHERE id NOT IN (SELECT id FROM clips ORDER BY pinned DESC, time DESC, id DESC LIMIT ?)", new Object[]{Integer.valueOf(max)});
        return id;
    }

    /** Every clip, newest first. */
    public ArrayList<Entry> all() {
        // Unlike the trim, this order ignores pinned, so a pinned clip sits at the place its time
        // gives it.
        return read(this.db.rawQuery("SELECT id, text, image, pinned, time FROM clips ORDER BY time DESC, id DESC", null));
    }

    public Entry byId(long id) {
        ArrayList<Entry> found = read(this.db.rawQuery("SELECT id, text, image, pinned, time FROM clips WHERE id = ?", new String[]{String.valueOf(id)}));
        // Returns null when no row has the id.
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Only the pinned column changes, and the trim in insert orders that column first.
     */
    public void setPinned(long id, boolean pinned) {
        ContentValues values = new ContentValues();
        values.put("pinned", Integer.valueOf(pinned ? 1 : 0));
        this.db.update("clips", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public void delete(long id) {
        this.db.delete("clips", "id = ?", new String[]{String.valueOf(id)});
    }

    private static ArrayList<Entry> read(Cursor cursor) {
        ArrayList<Entry> entries = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                entries.add(new Entry(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0, cursor.getLong(4)));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    /**
     * One clip. The search sorts equal scores by pinned, time and id, each larger first.
     */
    public static final class Entry {
        public final long id;
        /** null for an image clip */
        public final String text;
        /** the image's hash in ClipboardImageStore, null for a text clip */
        public final String image;
        public final boolean pinned;
        /** time of the last copy, ms */
        public final long time;

        public Entry(long id, String text, String image, boolean pinned, long time) {
            this.id = id;
            this.text = text;
            this.image = image;
            this.pinned = pinned;
            this.time = time;
        }
    }
}
