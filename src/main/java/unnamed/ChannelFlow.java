/*
 * Base for flows backed by a channel, carrying a context, a buffer capacity and an overflow
 * policy. fuse merges a requested configuration into the current one. It returns this flow when
 * nothing differs and otherwise asks the subclass to create a copy. collect hands the collector
 * and this flow to a CollectBlock run through collectWithScope.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelFlow implements FusableFlow {
    public final int capacity;
    public final CoroutineDispatcherRef context;
    public final BufferOverflow onBufferOverflow;

    public abstract Object collectTo(BleScanScope interfaceScanScope, Continuation continuation);

    public abstract ChannelFlow create(CoroutineDispatcherRef context, int capacity, BufferOverflow overflow);

    public ChannelFlow(CoroutineDispatcherRef context, int capacity, BufferOverflow overflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = overflow;
    }

    @Override
    public final ValueFlow fuse(CoroutineDispatcherRef context, int capacity, BufferOverflow overflow) {
        CoroutineDispatcherRef newContext = context.plus(this.context);
        BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
        BufferOverflow currentOverflow = this.onBufferOverflow;
        int currentCapacity = this.capacity;
        // Only a SUSPEND request merges capacities: -3 on either side yields the other side's
        // value, -2 here keeps the requested one, and -2 requested keeps this one. Other pairs
        // add, e.g. 16 plus 8 gives 24, and the overflow policy then stays this flow's own. Any
        // other policy replaces both values as requested.
        if (overflow == SUSPEND) {
            if (currentCapacity != -3) {
                if (capacity != -3) {
                    if (currentCapacity != -2) {
                        if (capacity != -2) {
                            capacity += currentCapacity;
                            // A sum past int range wraps to a negative number, so it is clamped to
                            // Integer.MAX_VALUE.
                            if (capacity < 0) {
                                capacity = Integer.MAX_VALUE;
                            }
                        } else {
                            capacity = currentCapacity;
                        }
                    }
                } else {
                    capacity = currentCapacity;
                }
            }
            overflow = currentOverflow;
        }
        return Objects2.safeEquals(newContext, this.context) && capacity == currentCapacity && overflow == currentOverflow ? this : create(newContext, capacity, overflow);
    }

    public ValueFlow getChannel() {
        return null;
    }

    @Override
    public Object collect(BleDeviceRef collector, Continuation completion) {
        Object collectWithScope = Objects2.collectWithScope(new CollectBlock(collector, this, null, 9), completion);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // Unit.
        return collectWithScope == CoroutineSingletons.COROUTINE_SUSPENDED ? collectWithScope : Unit.INSTANCE;
    }

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        if (this.context != EmptyContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return getClass().getSimpleName() + '[' + CollectionsContains.joinToString(arrayList, ", ", null, null, null, 62) + ']';
    }
}
