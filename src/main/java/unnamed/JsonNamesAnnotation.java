package unnamed;

import java.util.Arrays;
import kotlinx.serialization.json.JsonNames;

final public class JsonNamesAnnotation implements JsonNames {
    public final String[] names;

    public JsonNamesAnnotation(String[] strArr) {
        this.names = strArr;
    }

    @Override
    public final Class annotationType() {
        return JsonNames.class;
    }

    /**
     * Equal to any JsonNames with the same names in the same order, not just this class, as
     * annotation equality expects.
     */
    public final boolean equals(Object obj) {
        return ((obj instanceof JsonNames) && Arrays.equals(this.names, ((JsonNames)obj).names()));
    }

    @Override // unnamed.JsonNames
    public final String[] names() {
        return this.names;
    }

    /**
     * The fixed constant is mixed in with the hash of the names array.
     */
    public final int hashCode() {
        return Arrays.hashCode(this.names) ^ 0x17afccb8;
    }

    public final String toString() {
        return StringBuilders.buildString("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.names), ")");
    }
}
