package unnamed;

/** Kotlin's marker of a mutable iterator (KMutableIterator) under the name the app's iterators give it. */
public interface MutableIteratorMarker extends kotlin.jvm.internal.markers.KMutableIterator {
}
