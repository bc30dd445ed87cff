/*
 * A task due at a time in nanoseconds that sits in at most one DelayedTaskHeap, where tasks are
 * ordered by that time. The _heap field holds either the owning heap or the
 * ChannelLookup.DISPOSED_TASK marker. Once the marker is set, tryInsert returns 2 and setHeap
 * fails its requirement. index, which starts at -1, is the slot that dispose removes from the
 * heap.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
   public long nanos;
   private volatile Object _heap;
   public int index;

   public DelayedTask(long nanos) {
      this.nanos = nanos;
      this.index = -1;
   }

   @Override
   public final void dispose() {
      synchronized (this) {
         Object heap = _heap;
         Object disposed = ChannelLookup.DISPOSED_TASK;
         // A second dispose finds the marker and does nothing. The lock order is task first, then
         // heap, the same order tryInsert uses.
         if (heap != disposed) {
            DelayedTaskHeap taskHeap = null;
            if (heap instanceof DelayedTaskHeap) {
               taskHeap = (DelayedTaskHeap) heap;
            }

            if (taskHeap != null) {
               synchronized (taskHeap) {
                  // only detach while this task still belongs to a heap
                  if (_heap instanceof IndexedHeap) {
                     taskHeap.removeAt(index);
                  }
               }
            }

            _heap = disposed;
         }
      }
   }

   /** Returns 0 when scheduled, 1 when the event loop has completed, 2 when this task is disposed. */
   public final int tryInsert(long now, DelayedTaskHeap heap, EventLoopBase eventLoop) {
      synchronized (this) {
         if (_heap != ChannelLookup.DISPOSED_TASK) {
            synchronized (heap) {
               DelayedTask[] tasks = heap.heap;
               DelayedTask first;
               if (tasks != null) {
                  first = tasks[0];
               } else {
                  first = null;
               }

               // When the event loop's completed flag is 1, the task is not added and 1 is
               // returned.
               if (EventLoopBase.IS_COMPLETED.get(eventLoop) != 1) {
                  // timeNow only moves forward. It takes the earlier of now and the first task's
                  // time, and it is stored only if that is later than the current timeNow.
                  // Example: timeNow 100, first task at 90 and now 120 give now 90, so timeNow
                  // stays 100.
                  if (first == null) {
                     heap.timeNow = now;
                  } else {
                     long firstNanos = first.nanos;
                     if (firstNanos - now < 0L) {
                        now = firstNanos;
                     }

                     if (now - heap.timeNow > 0L) {
                        heap.timeNow = now;
                     }
                  }

                  // A task due before timeNow is clamped to it, so nanos 80 with timeNow 100
                  // becomes 100. Differences are compared here instead of the raw values.
                  if (nanos - heap.timeNow < 0L) {
                     nanos = heap.timeNow;
                  }

                  heap.add(this);
                  return 0;
               }

               return 1;
            }
         }
      }

      return 2;
   }

   @Override
   public final int compareTo(Object other) {
      DelayedTask task = (DelayedTask) other;
      // The order comes from the sign of the difference, which matches the difference-based time
      // checks in tryInsert.
      long difference = nanos - task.nanos;
      if (difference > 0L) {
         return 1;
      }

      if (difference < 0L) {
         return -1;
      }

      return 0;
   }

   public final void setHeap(DelayedTaskHeap heap) {
      boolean attachable;
      // A disposed task can never be attached to a heap again.
      if (_heap != ChannelLookup.DISPOSED_TASK) {
         attachable = true;
      } else {
         attachable = false;
      }

      if (attachable) {
         _heap = heap;
      } else {
         CoroutineErrors.illegalArgument("Failed requirement.");
      }
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Delayed[nanos=");
      builder.append(nanos);
      builder.append(']');
      return builder.toString();
   }
}
