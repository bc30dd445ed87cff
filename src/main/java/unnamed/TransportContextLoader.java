/*
 * Combines static throw helpers with one instance type that serves four interfaces. Each helper
 * builds a message by plain concatenation and throws instead of returning. apply reads from SQLite
 * every transport context that at least one event references and returns them as a list. createJob
 * makes a TransportJob with a default value, identity returns its input, and dispatch selects a
 * TransportRegistrar factory by kind.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class TransportContextLoader implements JobFactory, DatabaseFunction, DoubleOperator, RegistrarFactory {

    /**
     * Read only by dispatch: 14 and 15 each select their own factory, and every other value
     * selects the third.
     */
    public final int kind;

    public TransportContextLoader(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateWithIndex(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    /**
     * With j 5 and obj " out of range", the message reads "Integer value 5 out of range"; obj
     * supplies its own spacing.
     */
    public static void throwIntegerValue(long j, Object obj) throws IntegerValueException {
        throw new IntegerValueException("Integer value " + j + obj);
    }

    public static void throwIllegalStateWithValue(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * Arguments are appended in order with nothing between them, so callers must put any spaces or
     * punctuation inside the strings.
     */
    public static void throwIllegalArgumentWithValues(String str, float f, Object obj, float f2, Object obj2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(f).append(obj).append(f2).append(obj2).toString());
    }

    public static void throwIllegalStateWithSuffix(String str, Object obj) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateWithTwo(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalStateWithFour(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwFileNotFound(String str, Object obj) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * The ErrorCodeException always gets code 0.
     */
    public static void throwWithCode(String prefix, Object first, Object second) {
        throw new ErrorCodeException(new StringBuilder(prefix).append(first).append(second).toString(), 0);
    }

    public static void throwIllegalArgumentWithTwo(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    @Override
    public TransportJob createJob(JobContext context) {
        return new TransportJob(context, Defaults.value);
    }


    @Override
    public Object apply(Object database) {
        // Joining against events keeps only contexts that have at least one event, and DISTINCT
        // collapses contexts shared by several events. Columns are read back by index: 1 is
        // backend name, 2 is priority and 3 is extras.
        Cursor rawQuery = ((SQLiteDatabase) database).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        // The finally block closes the cursor even when a row fails to decode.
        try {
            ArrayList transportInfos = new ArrayList<>();
            while (rawQuery.moveToNext()) {
                DecodeContext createBuilder = Fetchers.create();
                createBuilder.setBackendName(rawQuery.getString(1));
                // The stored integer is mapped back to a priority through PriorityMapping.
                createBuilder.priority = PriorityMapping.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text and decoded with default flags. A NULL column
                // leaves extras null rather than setting an empty array.
                createBuilder.extras = string == null ? null : Base64.decode(string, 0);
                transportInfos.add(createBuilder.build());
            }
            // When no rows match, the result is an empty list.
            return transportInfos;
        } finally {
            rawQuery.close();
        }
    }

    @Override
    public double identity(double value) {
        return value;
    }

    @Override
    public Object dispatch(AppCheckHttpClient container) {
        switch (this.kind) {
            case 14:
                return TransportRegistrar.c(container);
            case 15:
                return TransportRegistrar.b(container);
            // Any kind other than 14 and 15 ends up here.
            default:
                return TransportRegistrar.a(container);
        }
    }

}
