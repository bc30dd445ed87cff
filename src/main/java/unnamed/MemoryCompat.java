/*
 * Holds a zero constant; its static initializer also refers to the libcore Memory class.
 */
package unnamed;

import libcore.io.Memory;

public abstract class MemoryCompat {
   public static final int ZERO;

   static {
      ZERO = 0;
      Class<Memory> memoryClass = Memory.class;
   }
}
