package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/**
 * The static list is built once when the class loads, from one fixed provider instead of a service
 * lookup.
 */
public abstract class ix0 {
    public static final List a;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new hx0[]{new gd()}).iterator();
        } catch (Throwable e) {
            // A failure while building the list is rethrown as ServiceConfigurationError.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        a = cx4.b0(new ru0(new ms(2, iterator)));
    }
}
