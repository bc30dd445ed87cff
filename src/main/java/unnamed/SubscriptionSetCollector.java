/*
 * Flow collector that keeps an ItemSet in step with a stream of subscription events. Each handled
 * event either adds itself to the set or removes an object it carries. The kind value decides
 * which event types are honored, and all others are ignored. emit never suspends and always
 * returns Unit, so the continuation goes unused.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SubscriptionSetCollector implements BleDeviceRef {
    /**
     * Selects the event filter in emit: 0, 1, or any other value for the third branch.
     */
    public final int kind;
    public final ItemSet items;

    public SubscriptionSetCollector(ItemSet itemSet, int i) {
        this.kind = i;
        this.items = itemSet;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ItemSet itemSet = this.items;
        switch (kind) {
            // Kind 0 handles the connect, reconnect, connected, disconnected, LongId,
            // HandleWrapper and DelegatingHolder events, and ignores the Extra events.
            case 0: {
                SubscriptionEvent subscriptionEvent = (SubscriptionEvent) obj;
                if (subscriptionEvent instanceof ConnectRequest) {
                    // Add-type events put the event object itself into the set. Each matching
                    // removal type removes the object in its start, handle or delegate field
                    // rather than the event.
                    itemSet.add(subscriptionEvent);
                } else if (subscriptionEvent instanceof ReconnectRequest) {
                    itemSet.remove(((ReconnectRequest) subscriptionEvent).start);
                } else if (subscriptionEvent instanceof ConnectedEvent) {
                    itemSet.add(subscriptionEvent);
                } else if (subscriptionEvent instanceof DisconnectedEvent) {
                    itemSet.remove(((DisconnectedEvent) subscriptionEvent).start);
                } else if (subscriptionEvent instanceof LongId) {
                    itemSet.add(subscriptionEvent);
                } else if (subscriptionEvent instanceof HandleWrapper) {
                    itemSet.remove(((HandleWrapper) subscriptionEvent).handle);
                } else if (subscriptionEvent instanceof DelegatingHolder) {
                    itemSet.remove(((DelegatingHolder) subscriptionEvent).delegate);
                }
                return unit;
            }
            // Kind 1 handles everything kind 0 does plus ExtraAdded, ExtraRemoved and
            // ExtraDropped. The checks run in order, so an event matching several types takes the
            // first matching branch.
            case 1: {
                SubscriptionEvent subscriptionEvent = (SubscriptionEvent) obj;
                if (subscriptionEvent instanceof ConnectRequest) {
                    itemSet.add(subscriptionEvent);
                } else if (subscriptionEvent instanceof ReconnectRequest) {
                    itemSet.remove(((ReconnectRequest) subscriptionEvent).start);
                } else if (subscriptionEvent instanceof ConnectedEvent) {
                    itemSet.add(subscriptionEvent);
                } else if (subscriptionEvent instanceof DisconnectedEvent) {
                    itemSet.remove(((DisconnectedEvent) subscriptionEvent).start);
                } else if (subscriptionEvent instanceof LongId) {
                    itemSet.add(subscriptionEvent);
                } else if (subscriptionEvent instanceof HandleWrapper) {
                    itemSet.remove(((HandleWrapper) subscriptionEvent).handle);
                } else if (subscriptionEvent instanceof DelegatingHolder) {
                    itemSet.remove(((DelegatingHolder) subscriptionEvent).delegate);
                } else if (subscriptionEvent instanceof ExtraAdded) {
                    itemSet.add(subscriptionEvent);
                } else if (subscriptionEvent instanceof ExtraRemoved) {
                    itemSet.remove(((ExtraRemoved) subscriptionEvent).start);
                } else if (subscriptionEvent instanceof ExtraDropped) {
                    itemSet.remove(((ExtraDropped) subscriptionEvent).start);
                }
                return unit;
            }
            // Every kind other than 0 and 1 ignores the four connect and disconnect types and
            // handles only LongId, HandleWrapper, DelegatingHolder and the Extra events. For
            // example, a ConnectRequest leaves the set unchanged.
            default: {
                SubscriptionEvent subscriptionEvent2 = (SubscriptionEvent) obj;
                if (subscriptionEvent2 instanceof LongId) {
                    itemSet.add(subscriptionEvent2);
                } else if (subscriptionEvent2 instanceof HandleWrapper) {
                    itemSet.remove(((HandleWrapper) subscriptionEvent2).handle);
                } else if (subscriptionEvent2 instanceof DelegatingHolder) {
                    itemSet.remove(((DelegatingHolder) subscriptionEvent2).delegate);
                } else if (subscriptionEvent2 instanceof ExtraAdded) {
                    itemSet.add(subscriptionEvent2);
                } else if (subscriptionEvent2 instanceof ExtraRemoved) {
                    itemSet.remove(((ExtraRemoved) subscriptionEvent2).start);
                } else if (subscriptionEvent2 instanceof ExtraDropped) {
                    itemSet.remove(((ExtraDropped) subscriptionEvent2).start);
                }
                return unit;
            }
        }
    }
}
