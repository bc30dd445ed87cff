package unnamed;

/** Marks an iterator as a read-only Kotlin iterator. */
public interface KIterator extends kotlin.jvm.internal.markers.KMappedMarker {
}
