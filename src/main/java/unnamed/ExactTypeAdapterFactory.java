/*
 * A Gson factory that hands back one fixed adapter when the requested raw type is an exact match
 * for its mode, and null otherwise. Returning null tells Gson to keep looking at later factories,
 * so every type not matched is left to the rest of the Gson configuration.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class ExactTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * 0 selects Number; any other value selects Calendar and GregorianCalendar.
     */
    public final int mode;
    /**
     * Returned as it is for every match, never wrapped or rebuilt per call.
     */
    public final TypeAdapter adapter;

    public ExactTypeAdapterFactory(TypeAdapter adapter, int i) {
        this.mode = i;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        int i = this.mode;
        TypeAdapter adapter = this.adapter;
        // Mode 0 supplies the adapter only for exactly Number.class. Any other mode handles
        // Calendar and GregorianCalendar. Subclasses and other types get null.
        switch (i) {
            case 0:
                // The == test means a token for Integer or Double gets null here, even though both
                // are Numbers.
                if (typeToken.getRawType() == Number.class) {
                    return adapter;
                }
                return null;
            default:
                Class cls = typeToken.getRawType();
                // A raw type of GregorianCalendar matches on its own, besides Calendar itself.
                if (cls == Calendar.class || cls == GregorianCalendar.class) {
                    return adapter;
                }
                return null;
        }
    }

    @Override
    public String toString() {
        // Only mode 1 gets a descriptive name. Mode 0 and any other mode fall back to
        // Object.toString.
        switch (this.mode) {
            case 1:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + this.adapter + "]";
            default:
                return super.toString();
        }
    }
}
