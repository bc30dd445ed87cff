/*
 * Both write methods return the context, so calls can chain, and each may throw IOException.
 */
package unnamed;

import java.io.IOException;

/** A single value being encoded. */
public interface ValueEncodingContext {
    ValueEncodingContext writeString(String value) throws IOException;

    ValueEncodingContext writeBoolean(boolean value) throws IOException;
}
