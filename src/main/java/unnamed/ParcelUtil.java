/*
 * Thin static helpers in two groups: a string resource resolved in a composition, and safe-parcel
 * writing that passes each call straight to SafeParcel.
 */
package unnamed;

/** Labels resolved in a composition. */
public abstract class ParcelUtil {
    /** The text of a label's string resource. */
    public static String resolveString(int label, Composer composer) {
        return StringResolver.stringResource(label, composer);
    }

    /** Play services' safe-parcel writing (SafeParcel): an object's header opened and closed, a field's header written. */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        // Returns the position that finishObjectHeader takes as its start.
        return SafeParcel.begin(parcel, id);
    }

    /**
     * Does exactly what writeHeader below does.
     */
    public static void writeFieldHeader(android.os.Parcel parcel, int id, int size) {
        SafeParcel.writeHeader(parcel, id, size);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        SafeParcel.finish(parcel, start);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        SafeParcel.writeHeader(parcel, id, size);
    }

    /** Writes the object as the field id, unless it is null. */
    public static void writeParcelable(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        // The flags reach the value's own writeToParcel unchanged.
        SafeParcel.writeValue(parcel, id, value, (p, v) -> v.writeToParcel(p, flags));
    }
}
