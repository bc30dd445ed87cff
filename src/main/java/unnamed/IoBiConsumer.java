package unnamed;

import java.io.IOException;

/**
 * Two-argument callback whose write step may throw IOException, passing I/O failures to the
 * caller.
 */
public interface IoBiConsumer {
    void write(Object obj1, Object obj2) throws IOException;
}
