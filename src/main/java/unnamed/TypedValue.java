/*
 * Subclasses give only kind(). typeRank is final and returns it, and typeCode forwards the initial
 * byte to typeRankOf.
 */
package unnamed;

/** ComparableValue under the name that the string values use: kind() is the type's rank, typeCode its rank of an initial byte. */
public abstract class TypedValue extends ComparableValue {
    public abstract int kind();

    @Override
    public final int typeRank() {
        return kind();
    }

    public static int typeCode(byte initialByte) {
        return typeRankOf(initialByte);
    }
}
