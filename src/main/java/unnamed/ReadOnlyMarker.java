package unnamed;

/** Kotlin's marker of a read-only collection type (KMappedMarker) under the name the app's read-only iterators give it. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
