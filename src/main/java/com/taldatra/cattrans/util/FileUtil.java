package com.taldatra.cattrans.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtil {
    /**
     * A file path for a file: Uri, or the DATA column of a content: Uri (null when it has none).
     */
    public static String getPath(Context context, Uri uri) {
        // A file: Uri names its file directly, so the resolver is only asked about other schemes.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The cursor is closed by try-with-resources on every path, including when it is empty.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // A null cursor or one with no rows both give null, the same as a row whose DATA is
            // null.
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
