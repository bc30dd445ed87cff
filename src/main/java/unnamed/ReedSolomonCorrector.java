/*
 * Wraps one zxing decoder built for the given field; each decode call corrects the codeword array
 * passed to it in place.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/** Reed-Solomon error correction over a Galois field, by zxing's ReedSolomonDecoder. */
public final class ReedSolomonCorrector {
    public final ReedSolomonDecoder decoder;

    public ReedSolomonCorrector(GenericGF field) {
        this.decoder = new ReedSolomonDecoder(field);
    }

    /** Corrects the received words in place; twoS is the count of error-correction words. */
    public void decode(int[] received, int twoS) throws ReedSolomonException {
        // Up to twoS/2 wrong symbols are corrected, for example 5 when twoS is 10; more errors
        // make zxing throw ReedSolomonException.
        decoder.decode(received, twoS);
    }
}
