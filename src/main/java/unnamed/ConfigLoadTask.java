/*
 * A Callable that runs ConfigLoader.load with a stored name, Context and flags, on either a single
 * ConfigEntry or a list of entries, as chosen by kind at construction.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ConfigLoadTask implements Callable {
    public final int kind;
    public final String name;
    public final Context context;
    public final Object argument;
    public final int flags;

    /**
     * Argument order differs from field order: i becomes flags and i2 becomes kind.
     */
    public ConfigLoadTask(String str, Context context, Object obj, int i, int i2) {
        this.kind = i2;
        this.name = str;
        this.context = context;
        this.argument = obj;
        this.flags = i;
    }

    @Override
    public final Object call() {
        ConfigResult r;
        int i = this.flags;
        Object obj = this.argument;
        Context context = this.context;
        String str = this.name;
        switch (this.kind) {
            // Kind 0 wraps the single ConfigEntry in a one-element unmodifiable list;
            // requireNonNull throws on a null entry, and any exception from load reaches the
            // caller.
            case 0:
                Object[] entries = {(ConfigEntry) obj};
                ArrayList list = new ArrayList<>(1);
                Object entry = entries[0];
                Objects.requireNonNull(entry);
                list.add(entry);
                return ConfigLoader.load(str, context, Collections.unmodifiableList(list), i);
            // Every other kind casts argument to a List and turns any Throwable, including a
            // failed cast, into ConfigResult(-3) instead of throwing.
            default:
                try {
                    r = ConfigLoader.load(str, context, (List) obj, i);
                } catch (Throwable unused) {
                    r = new ConfigResult(-3);
                }
                return r;
        }
    }
}
