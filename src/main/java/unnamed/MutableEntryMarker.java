package unnamed;

/** Kotlin's marker of a mutable map entry (KMutableMap.Entry) under the name the app's entry views give it. */
public interface MutableEntryMarker extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}
