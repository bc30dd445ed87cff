package unnamed;

import java.util.NoSuchElementException;

/** Errors of iterations that went past their end. */
public abstract class TileLogger {
    /** An iterator asked for an element after its last one. */
    public static void unreachable() {
        throw new NoSuchElementException();
    }
}
