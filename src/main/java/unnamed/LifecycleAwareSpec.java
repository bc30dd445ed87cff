/*
 * Marker interface that adds nothing beyond what it inherits from Observable.
 */
package unnamed;

public interface LifecycleAwareSpec extends Observable {}
