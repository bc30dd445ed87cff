package unnamed;

import java.util.Arrays;

final public class JsonNamesAnnotation implements NamesAnnotation {
    public final String[] names;

    public JsonNamesAnnotation(String[] strArr) {
        this.names = strArr;
    }

    @Override
    public final Class annotationType() {
        return NamesAnnotation.class;
    }

    /**
     * Equal to any NamesAnnotation with the same names in the same order, not just this class, as
     * annotation equality expects.
     */
    public final boolean equals(Object obj) {
        return ((obj instanceof NamesAnnotation) && Arrays.equals(this.names, ((NamesAnnotation)obj).names()));
    }

    @Override // unnamed.NamesAnnotation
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
        return StateHolder2.join("@kotlinx.serialization.json.JsonNames(names=", Arrays.toString(this.names), ")");
    }
}
