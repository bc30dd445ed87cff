/*
 * Keeps ListenerNode entries in an IndexedList and tears them all down on clearListeners. Each
 * node's shared state is flagged detached, its subscription is released, and its flags are reset
 * when the node is still that state's owner. After that the backing array is nulled and count is
 * zeroed.
 */
package unnamed;

public class ListenerRegistry2 extends BaseRegistry {
    public static final ModelFactory sharedCache = new ModelFactory(1);
    public final IndexedList listeners = new IndexedList(0);
    public boolean dispatching = false;

    @Override
    public final void clearListeners() {
        IndexedList list = this.listeners;
        // Count is read once, so the loop assumes the list does not change while it runs.
        int count = list.count;
        for (int i = 0; i < count; ++i) {
            Object item = list.get(i);
            ListenerState state = ((ListenerNode) item).state;
            state.reset();
            state.detached = true;

            Subscription subscription = ((ListenerNode) item).subscription;
            if (subscription != null) {
                ((ListenerNode) item).release(subscription);
            }

            ListenerNode owner = state.owner;
            // A missing owner reports and returns at once, which skips the clearing of the array
            // below.
            if (owner == null) {
                Errors.report("No listener register");
                return;
            }

            // Only the owning node may reset the state; any other node fails, and the method
            // returns.
            if (owner == item) {
                state.owner = null;
                if (subscription != null) {
                    boolean enabled = subscription.enabled;
                }
                state.removed = true;
                state.registered = false;
                state.detached = false;
                state.scheduled = false;
            } else {
                Errors.fail("Attempting to unregister the wrong listener");
                return;
            }
        }

        // Slots are nulled so the array keeps no node references once count is zero.
        int n2 = list.count;
        Object[] items = list.items;
        for (int i = 0; i < n2; i++) {
            items[i] = null;
        }
        list.count = 0;
    }
}
