/*
 * Lets a value encoder be driven through either naming. writeString and writeBoolean of
 * ValueEncodingContext forward to encodeString and encodeBoolean, so an implementer writes only
 * the two encode methods.
 */
package unnamed;

import java.io.IOException;

/** A single value being encoded, as ValueEncodingContext under the encoder's other names. */
public interface ValueSink extends ValueEncodingContext {
    ValueSink encodeBoolean(boolean flag) throws IOException;

    ValueSink encodeString(String s) throws IOException;

    @Override
    default ValueEncodingContext writeString(String value) throws IOException {
        return encodeString(value);
    }

    @Override
    default ValueEncodingContext writeBoolean(boolean value) throws IOException {
        return encodeBoolean(value);
    }
}
