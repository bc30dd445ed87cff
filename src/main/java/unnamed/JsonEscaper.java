/*
 * Writes a string as a quoted JSON literal. Each character whose code is below 93 and has an entry
 * in ESCAPES is replaced by that entry, and every other character, including any code of 93 or
 * more, is copied unchanged. The static block fills both tables when the class is initialised.
 */
package unnamed;

public abstract class JsonEscaper {
   public static final String[] ESCAPES = new String[93];
   // 1 marks a \\u escape, any other value is the character written after the backslash
   public static final byte[] ESCAPE_FLAGS = new byte[93];

   public static final char toHexDigit(int value) {
      // Keeps the low four bits and turns them into a lowercase hex digit: for value 26 the low
      // bits are 10, and 10 + 87 gives the code of the first letter digit.
      return (char)(value & 15) < 10 ? (char)((value & 15) + 48) : (char)((value & 15) + 87);
   }

   public static final void escapeJsonString(StringBuilder builder, String value) {
      value.getClass();
      builder.append('"');
      int length = value.length();
      int start = 0;

      for(int index = 0; index < length; ++index) {
         int ch = value.charAt(index);
         String[] escapes = ESCAPES;
         if (ch < escapes.length) {
            String escape = escapes[ch];
            int next = start;
            if (escape != null) {
               // Unescaped characters since the last escape are copied in one run before the
               // escape text; start then moves past the escaped character.
               builder.append(value, start, index);
               builder.append(escape);
               next = index + 1;
            }

            start = next;
         }
      }

      // start stays 0 only when nothing was escaped, so in that case the whole value is appended
      // at once.
      if (start != 0) {
         builder.append(value, start, value.length());
      } else {
         builder.append(value);
      }

      builder.append('"');
   }

   static {
      for(int ch = 0; ch < 32; ++ch) {
         // Each control character gets a six-character form built from a backslash, u and four hex
         // digits, so 31 becomes backslash u 001f. The lines below replace some of these with
         // shorter forms.
         ESCAPES[ch] = "\\u" + toHexDigit(ch >> 12) + toHexDigit(ch >> 8) + toHexDigit(ch >> 4) + toHexDigit(ch);
      }

      ESCAPES[34] = "\\\"";
      ESCAPES[92] = "\\\\";
      ESCAPES[9] = "\\t";
      ESCAPES[8] = "\\b";
      ESCAPES[10] = "\\n";
      ESCAPES[13] = "\\r";
      ESCAPES[12] = "\\f";

      for(int ch = 0; ch < 32; ++ch) {
         ESCAPE_FLAGS[ch] = (byte)1;
      }

      ESCAPE_FLAGS[34] = (byte)34;
      ESCAPE_FLAGS[92] = (byte)92;
      ESCAPE_FLAGS[9] = (byte)116;
      ESCAPE_FLAGS[8] = (byte)98;
      ESCAPE_FLAGS[10] = (byte)110;
      ESCAPE_FLAGS[13] = (byte)114;
      ESCAPE_FLAGS[12] = (byte)102;
   }
}
