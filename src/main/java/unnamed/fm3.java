package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class fm3 implements ur5 {
    public final int f;
    public final tr5 g;

    public fm3(tr5 adapter, int i) {
        this.f = i;
        this.g = adapter;
    }

    @Override
    public final tr5 create(db2 gson, cs5 typeToken) {
        int i = this.f;
        tr5 adapter = this.g;
        // Mode 0 supplies the adapter only for exactly Number.class. Any other mode handles
        // Calendar and GregorianCalendar. Subclasses and other types get null.
        switch (i) {
            case 0:
                if (typeToken.a == Number.class) {
                    return (gm3) adapter;
                }
                return null;
            default:
                Class cls = typeToken.a;
                if (cls == Calendar.class || cls == GregorianCalendar.class) {
                    return (bb2) adapter;
                }
                return null;
        }
    }

    @Override
    public String toString() {
        // Only mode 1 gets a descriptive name. Mode 0 and any other mode fall back to
        // Object.toString.
        switch (this.f) {
            case 1:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + ((bb2) this.g) + "]";
            default:
                return super.toString();
        }
    }
}
