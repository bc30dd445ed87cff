/*
 * Checks once, at class load, whether java.sql.Date can be loaded. If it can, the static date,
 * timestamp and time factories and adapters are filled; otherwise all five stay null, so callers
 * should read sqlTypesAvailable first.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeSupport {

    public static final boolean sqlTypesAvailable;
    public static DateTypeFactory dateFactory;
    public static DateTypeFactory timestampFactory;
    public static AdapterFactory dateAdapter;
    public static AdapterFactory timestampAdapter;
    public static AdapterFactory timeAdapter;

    static {
        boolean available;
        try {
            // forName throws ClassNotFoundException on runtimes that lack the java.sql classes; it
            // is caught here and turned into false.
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        sqlTypesAvailable = available;

        if (available) {
            dateFactory = new DateTypeFactory(Date.class, 0);
            timestampFactory = new DateTypeFactory(Timestamp.class, 1);
            dateAdapter = SqlDateAdapters.DATE;
            timestampAdapter = SqlDateAdapters.TIMESTAMP;
            timeAdapter = SqlTimeAdapter.FACTORY;
        } else {
            dateFactory = null;
            timestampFactory = null;
            dateAdapter = null;
            timestampAdapter = null;
            timeAdapter = null;
        }
    }
}
