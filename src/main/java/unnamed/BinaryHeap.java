/*
 * A binary min-heap of DelayedTask entries stored in a growable array, with the element count in a
 * volatile field read and written through a static field updater. add appends at the end and sifts
 * up, and removeAt swaps the target with the last slot, shrinks the count and then sifts up or
 * down to restore order. swap keeps each task's index field equal to its array slot, so a task can
 * be found again by position, and each added task is linked to this heap through setHeap until it
 * is removed.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    // the updater below looks this field up by name
    private volatile int _size$volatile;
    /**
     * Slots 0 to size-1 hold tasks in heap order, where each parent compares less than or equal to
     * its children; slots from size upward are null once vacated.
     */
    public DelayedTask[] heap;
    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");

    /**
     * Removes and returns the task at index, which must be below the current size. The last task
     * takes its place and is sifted back into heap order; the removed task is unlinked from the
     * heap and gets index -1.
     */
    public final DelayedTask removeAt(int index) {
        DelayedTask[] tasks = this.heap;
        tasks.getClass();
        // The count drops first, so below it equals the slot of the old last task.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);

        sifted:
        {
            if (index < sizeUpdater.get(this)) {
                // After this swap the task being removed sits at slot size, beyond the live range;
                // when index already equals size, the task is the last one and needs no sifting.
                this.swap(index, sizeUpdater.get(this));
                int parent = (index - 1) / 2;
                // A replacement smaller than its parent can only move upward; for example, at
                // index 4 the parent is (4-1)/2 = 1.
                if (index > 0) {
                    DelayedTask current = tasks[index];
                    current.getClass();
                    DelayedTask parentTask = tasks[parent];
                    parentTask.getClass();
                    if (current.compareTo(parentTask) < 0) {
                        this.swap(index, parent);
                        this.siftUp(parent);
                        break sifted;
                    }
                }

                while (true) {
                    // Children of index live at 2*index+1 and 2*index+2, computed here as left =
                    // child+1 and then child+2 for the right one; for index 3 they are 7 and 8.
                    int child = index * 2;
                    int left = child + 1;
                    if (left >= sizeUpdater.get(this)) {
                        break;
                    }

                    DelayedTask[] current = this.heap;
                    current.getClass();
                    child += 2;
                    if (child < sizeUpdater.get(this)) {
                        DelayedTask right = current[child];
                        right.getClass();
                        DelayedTask leftTask = current[left];
                        leftTask.getClass();
                        // The smaller child is chosen, and on a tie the left one wins.
                        if (right.compareTo(leftTask) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }

                    DelayedTask node = current[index];
                    node.getClass();
                    DelayedTask smaller = current[child];
                    smaller.getClass();
                    // Sifting stops once the node is no greater than its smaller child, so equal
                    // keys are not reordered.
                    if (node.compareTo(smaller) <= 0) {
                        break;
                    }

                    this.swap(index, child);
                    index = child;
                }
            }
        }

        // This is the slot the target was swapped into, or the target's own slot when it was last.
        DelayedTask removed = tasks[sizeUpdater.get(this)];
        removed.getClass();
        removed.setHeap(null);
        removed.index = -1;
        tasks[sizeUpdater.get(this)] = null;
        return removed;
    }

    /**
     * The cast requires this heap to be a DelayedTaskQueue instance. An array of 4 is created on
     * first use and doubled when full, so at size 4 a fifth add copies into 8 slots.
     */
    public final void add(DelayedTask node) {
        node.setHeap((DelayedTaskQueue) this);
        DelayedTask[] tasks = this.heap;
        if (tasks == null) {
            tasks = new DelayedTask[4];
            this.heap = tasks;
        } else if (sizeUpdater.get(this) >= tasks.length) {
            tasks = Arrays.copyOf(tasks, sizeUpdater.get(this) * 2);
            this.heap = tasks;
        }

        int position = sizeUpdater.get(this);
        sizeUpdater.set(this, position + 1);
        tasks[position] = node;
        node.index = position;
        this.siftUp(position);
    }

    /**
     * Moves the task at index toward the root while its parent compares greater; it stops on
     * equality.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            DelayedTask[] tasks = this.heap;
            tasks.getClass();
            int parent = (index - 1) / 2;
            Comparable parentTask = tasks[parent];
            parentTask.getClass();
            DelayedTask current = tasks[index];
            current.getClass();
            if (parentTask.compareTo(current) <= 0) {
                break;
            }

            this.swap(index, parent);
            index = parent;
        }
    }

    /**
     * Exchanges two slots and rewrites both tasks' index fields so they keep matching their
     * positions.
     */
    public final void swap(int i, int j) {
        DelayedTask[] tasks = this.heap;
        tasks.getClass();
        DelayedTask second = tasks[j];
        second.getClass();
        DelayedTask first = tasks[i];
        first.getClass();
        tasks[i] = second;
        tasks[j] = first;
        second.index = i;
        first.index = j;
    }
}
