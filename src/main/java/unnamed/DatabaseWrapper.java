/*
 * Runs raw SQLite queries whose arguments are bound through the Binder interface instead of string
 * arrays. The wrapper holds a Connection. Connection.query hands rawQueryWithFactory a cursor
 * factory, and that factory gives the compiled statement to a StatementBinder. The Bindable query
 * then binds its own arguments before the SQLiteCursor is built. The SQL text is the query's
 * cached key, so the query object carries both the statement and its arguments.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

/** A database whose connection (db) runs the app's bound queries (ExistsCallable). */
public final class DatabaseWrapper {
    public final Connection db;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.db = new Connection(database);
    }

    /** The open SQLite database; a query binds its arguments to the statement before it runs. */
    public static final class Connection {
        public final SQLiteDatabase database;

        public Connection(SQLiteDatabase database) {
            this.database = database;
        }

        /** Runs the query's SQL (its key) with its arguments bound; the caller closes the cursor. */
        public Cursor query(Bindable query) {
            // The factory runs after SQLite compiles the SQL. Because the selection arguments are
            // null, the statement reaches it unbound, and bindTo supplies every argument before
            // the cursor exists.
            return database.rawQueryWithFactory((db, driver, table, statement) -> {
                query.bindTo(new StatementBinder(statement));
                return new SQLiteCursor(driver, table, statement);
            }, query.getCachedKey(), null, null);
        }
    }

    /** Binds a query's arguments to a compiled statement, by their 1-based index. */
    static final class StatementBinder implements Binder {
        final SQLiteProgram statement;

        StatementBinder(SQLiteProgram statement) {
            this.statement = statement;
        }

        @Override
        public void bindNull(int index) {
            statement.bindNull(index);
        }

        @Override
        public void bindLong(long value, int index) {
            // Binder takes the value first and the index second, but SQLiteProgram wants the index
            // first, so the order is swapped here and in bindDouble.
            statement.bindLong(index, value);
        }

        @Override
        public void bindDouble(double value, int index) {
            statement.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            statement.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void close() {
            // The statement belongs to the cursor, which closes it.
        }
    }
}
