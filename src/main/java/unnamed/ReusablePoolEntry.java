package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class ReusablePoolEntry implements Bindable, Binder {
   /**
    * The pool is shared by all threads and guarded by synchronizing on itself. It maps each
    * capacity to one idle entry, so releasing two entries of the same capacity keeps only the
    * later one.
    */
   public static final TreeMap pool = new TreeMap();
   public volatile String cachedKey;
   public final int capacity;
   public final int[] types;
   public final long[] longValues;
   public final double[] doubleValues;
   public final String[] stringValues;
   public final byte[][] blobValues;
   public int size;

   public ReusablePoolEntry(int capacity) {
      this.capacity = capacity;
      // One extra slot is needed because indices start at 1. For example, capacity 3 allocates
      // arrays of length 4 and uses indices 1 to 3.
      int slots = capacity + 1;
      this.types = new int[slots];
      this.longValues = new long[slots];
      this.doubleValues = new double[slots];
      this.stringValues = new String[slots];
      this.blobValues = new byte[slots][];
   }

   public static final ReusablePoolEntry obtain(int size, String key) {
      TreeMap entries = pool;
      synchronized(entries) {
         // Picks the smallest pooled entry whose capacity is at least size. For example, with
         // entries of 4 and 8 pooled and size 5, this returns the 8 and sets its size to 5, so
         // only 5 slots are replayed.
         Map.Entry entry = entries.ceilingEntry(size);
         if (entry != null) {
            Object entryKey = entry.getKey();
            entries.remove(entryKey);
            ReusablePoolEntry reused = (ReusablePoolEntry)entry.getValue();
            reused.cachedKey = key;
            reused.size = size;
            return reused;
         }
      }

      // Creation happens outside the lock, and a new entry's capacity equals the requested size.
      ReusablePoolEntry created = new ReusablePoolEntry(size);
      created.cachedKey = key;
      created.size = size;
      return created;
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      this.types[index] = 5;
      this.blobValues[index] = value;
   }

   @Override
   public final String getCachedKey() {
      String key = this.cachedKey;
      String result;
      if (key != null) {
         result = key;
      } else {
         // Reading the key before obtain has set it fails with an illegal-state error.
         Errors.throwIllegalState("Required value was null.");
         result = null;
      }

      return result;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void bindTo(Binder binder) {
      int count = this.size;
      // Size 0 binds nothing. Otherwise indices 1 through size inclusive are replayed, and a slot
      // still at type 0 is skipped.
      if (1 <= count) {
         int index = 1;

         while (true) {
            int type = this.types[index];
            if (type != 1) {
               if (type != 2) {
                  if (type != 3) {
                     if (type != 4) {
                        if (type == 5) {
                           byte[] blob = this.blobValues[index];
                           // A blob or string slot marked as bound but holding null fails rather
                           // than being sent as null; bindNull is the way to bind a null.
                           if (blob == null) {
                              Errors.throwNullValue("Required value was null.");
                              return;
                           }

                           binder.bindBlob(index, blob);
                        }
                     } else {
                        String text = this.stringValues[index];
                        if (text == null) {
                           Errors.throwNullValue("Required value was null.");
                           return;
                        }

                        binder.bindString(index, text);
                     }
                  } else {
                     binder.bindDouble(this.doubleValues[index], index);
                  }
               } else {
                  binder.bindLong(this.longValues[index], index);
               }
            } else {
               binder.bindNull(index);
            }

            if (index == count) {
               return;
            }

            index++;
         }
      }
   }

   public final void release() {
      TreeMap entries = pool;
      synchronized(entries) {
         entries.put(this.capacity, this);
         // Once there are more than 15 idle entries, the pool is cut to 10 by dropping the largest
         // capacities. With 16 entries, toRemove is 6 and the descending walk removes the 6
         // biggest.
         if (entries.size() > 15) {
            int toRemove = entries.size() - 10;

            // The update step calls iterator.remove() after each next(), and the break comes
            // before next(), so exactly toRemove entries are removed.
            for (Iterator iterator = entries.descendingKeySet().iterator(); iterator.hasNext(); iterator.remove()) {
               if (toRemove <= 0) {
                  break;
               }

               iterator.next();
               toRemove--;
            }
         }

      }
   }

   @Override
   public final void bindString(int index, String value) {
      this.types[index] = 4;
      this.stringValues[index] = value;
   }

   @Override
   public final void bindDouble(double value, int index) {
      this.types[index] = 3;
      this.doubleValues[index] = value;
   }

   @Override
   public final void bindNull(int index) {
      this.types[index] = 1;
   }

   @Override
   public final void bindLong(long value, int index) {
      this.types[index] = 2;
      this.longValues[index] = value;
   }
}
