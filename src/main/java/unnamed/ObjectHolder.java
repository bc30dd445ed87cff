/*
 * Empty serializable type exposing one shared static instance.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectHolder implements Serializable {
    public static final ObjectHolder instance = new ObjectHolder();
}
