/*
 * A single callback that receives the owner and the lifecycle event that just fired.
 */
package unnamed;

/** Told of each lifecycle event of the owner it observes (MapLifecycleObserver, LifecycleEventHandler). */
public interface LifecycleEventObserver {
    void onStateChanged(ScopeHolder owner, LifecycleEvent event);
}
