/*
 * Wraps a byte array: the base receives a 25-byte copy, zero-padded when shorter, while getBytes
 * returns the array itself.
 */
package unnamed;

import java.util.Arrays;

public final class FixedBytesPayload extends PayloadBase {
    public final byte[] bytes;

    public FixedBytesPayload(byte[] bArr) {
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override // unnamed.PayloadBase
    public final byte[] getBytes() {
        return bytes;
    }
}
