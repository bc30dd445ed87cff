/*
 * Runs a query and returns Boolean true only when the first row's first column is nonzero; an
 * empty result yields false. The cursor is closed on both the normal path and the exception path.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ExistsCallable implements Callable {
    public final DatabaseWrapper database;
    public final ReusablePoolEntry query;

    public ExistsCallable(DatabaseWrapper database, ReusablePoolEntry query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        boolean z = false;
        Cursor cursorQuery = this.database.db.query(this.query);
        try {
            if (cursorQuery.moveToFirst()) {
                if (cursorQuery.getInt(0) != 0) {
                    z = true;
                }
            }
            Boolean bValueOf = Boolean.valueOf(z);
            cursorQuery.close();
            return bValueOf;
        } catch (Throwable th) {
            cursorQuery.close();
            throw th;
        }
    }

    /**
     * Releases the query entry when the garbage collector finalizes this callable, not after
     * call().
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
