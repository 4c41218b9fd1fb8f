/*
 * A read-only content provider over the app's "prefs" store. query ignores its URI, projection,
 * selection and sort order and returns every pref as a row of strings. insert, update and delete
 * change nothing, and getType gives null. Each query logs the calling UID and the number of prefs.
 */
package io.github.gartano.gboardplus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.util.Log;

import java.util.Map;
import java.util.Set;

import s7.e_2;
import kotlin.collections.CollectionsKt;

public final class GbpPrefsProvider extends ContentProvider {

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(e_2 marker) {
        }
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        // Nothing to set up, because prefs are read fresh on each query.
        return true;
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    // Returns every pref as a (key, type, value) row.
    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"key", "type", "value"});
        Context context = getContext();
        // The context can be null before the provider is attached; the cursor then comes back
        // empty and the log shows a count of -1.
        SharedPreferences prefs = context != null ? context.getSharedPreferences("prefs", 0) : null;
        int callingUid = Binder.getCallingUid();
        Map all = prefs != null ? prefs.getAll() : null;
        Log.d("GboardPlus", "provider query caller=" + callingUid + " prefs=" + (all != null ? all.size() : -1));
        if (prefs != null) {
            Map<String, ?> all2 = prefs.getAll();
            for (Map.Entry<String, ?> entry : all2.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // The type column tells the reader how to decode the value: "bool" is "1" or "0",
                // "string_set" items are joined by newlines, and anything else is String.valueOf.
                if (value instanceof Boolean) {
                    matrixCursor.addRow(new String[]{key, "bool", ((Boolean) value).booleanValue() ? "1" : "0"});
                } else if (value instanceof Set) {
                    matrixCursor.addRow(new String[]{key, "string_set", CollectionsKt.joinToString((Iterable) value, "\n", "", "", -1, "...", null)});
                } else {
                    matrixCursor.addRow(new String[]{key, "string", String.valueOf(value)});
                }
            }
        }
        return matrixCursor;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
