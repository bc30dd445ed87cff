/*
 * Holds a name, a lock object and a DrawResult slot that starts null.
 */
package unnamed;

public final class SyncHolder {
    public final String name;
    public final Object lock = new Object();
    /**
     * Volatile, so a write to instance is visible to other threads that read it.
     */
    public volatile DrawResult instance;

    public SyncHolder(String str, StoreOptions storeOptions, AuthProvider authProvider, StateProvider2 stateProvider2) {
        this.name = str;
    }
}
