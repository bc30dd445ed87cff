/* Stand-in for Play services' safe-parcel writer and reader (Play services comes only as an Android archive, which this Maven build can't compile against): each field goes as its header (its id, the upper half all ones) and byte size, then its value; begin opens an object or a field of unknown size and finish back-fills its size. The app's SafeParcelReader reads it back. */
package unnamed;

import android.os.Parcel;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class SafeParcel {
    private SafeParcel() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        // Always the long two-int header, even for small sizes; Play services' SafeParcelWriter
        // packs a size below 0xFFFF into the header's upper half.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(size);
    }

    /** Opens a field or object whose size is not known yet; returns where its value starts. */
    public static int begin(Parcel parcel, int id) {
        writeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    public static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the field unless the value is null; a field that is left out reads as absent. */
    public static <T> void writeValue(Parcel parcel, int id, T value, BiConsumer<Parcel, T> write) {
        if (value != null) {
            int start = begin(parcel, id);
            write.accept(parcel, value);
            finish(parcel, start);
        }
    }

    /** Reads an object's header and the position of each of its fields' values; leaves the parcel past the object. */
    public static Map<Integer, Integer> fields(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        Map<Integer, Integer> at = new HashMap<>();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = SafeParcelReader.readHeaderSize(parcel, header);
            at.put(header & 0xFFFF, parcel.dataPosition());
            parcel.setDataPosition(parcel.dataPosition() + size);
        }
        SafeParcelReader.checkParcelEnd(parcel, end);
        return at;
    }

    /** The field's value as read at its position, or absent if the object has no such field. */
    public static <T> T read(Parcel parcel, Map<Integer, Integer> at, int id, Function<Parcel, T> read, T absent) {
        Integer position = at.get(id);
        if (position == null) {
            return absent;
        }
        int end = parcel.dataPosition();
        parcel.setDataPosition(position);
        T value = read.apply(parcel);
        parcel.setDataPosition(end);
        return value;
    }
}
