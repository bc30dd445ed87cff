/*
 * Encodes bytes as Base64 text over a 64-symbol alphabet, with '=' passed to the base encoder as
 * padding. encodeBlock turns each full 3-byte group into four symbols and hands any 1 or 2
 * trailing bytes to encodePartial.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoder extends BaseEncoder {

  public Base64Encoder(String name, String symbols) {
    super(new Alphabet(name, symbols.toCharArray()), Character.valueOf('='));
    // Checked after super because Java requires the super call first; any other length is
    // rejected.
    if (symbols.length() != 64) {
      SizeFactory.failInvalidLength();
      throw null;
    }
  }

  @Override
  public final void encodeBlock(StringBuilder sb, byte[] bytes, int length) throws IOException {
    int limit;
    ByteSequence.checkBounds(0, length, bytes.length);
    int offset = 0;
    while (true) {
      limit = length - 3;
      // Stops once fewer than three bytes remain; length 7 encodes the groups at offsets 0 and 3,
      // then one leftover byte.
      if (offset > limit) {
        break;
      }
      // Masking with 255 removes sign extension; bytes 77, 97 and 110 give 5071214, which splits
      // into the 6-bit indexes 19, 22, 5 and 46.
      int chunk =
          ((bytes[offset + 2] & 255)
              | ((bytes[offset + 1] & 255) << 8)
              | ((bytes[offset] & 255) << 16));
      Alphabet alphabet = this.alphabet;
      char[] leadChars = alphabet.chars;
      char[] chars = alphabet.chars;
      // The top index needs no mask because the chunk holds only 24 bits.
      sb.append(leadChars[chunk >>> 18]);
      sb.append(chars[(chunk >>> 12) & 63]);
      sb.append(chars[(chunk >>> 6) & 63]);
      sb.append(chars[chunk & 63]);
      offset += 3;
    }
    if (offset < length) {
      encodePartial(sb, bytes, offset, length - offset);
    }
  }
}
