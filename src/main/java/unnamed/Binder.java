/*
 * Typed setters by argument index, plus close; the string and blob setters take the index first,
 * while the long and double setters take it last.
 */
package unnamed;

/** Receives a query's bound arguments by 1-based index (what ReusablePoolEntry binds to). */
public interface Binder {
    void bindNull(int index);

    void bindLong(long value, int index);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
