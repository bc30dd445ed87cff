/*
 * Turns Boolean.FALSE into a ConstantsSource with the default value, and any other input, read as
 * an Integer, into one built from DividerRow.fromInt.
 */
package unnamed;

public final class LongValueMapper implements ValueTransform {
    public static final LongValueMapper INSTANCE = new LongValueMapper();

    @Override
    public final Object transform(Object obj) {
        if (UiHelpers.safeEquals(obj, Boolean.FALSE)) {
            long value = ConstantsSource.DEFAULT_VALUE;
            return new ConstantsSource(value);
        }
        // A null input throws NullPointerException here, before the cast.
        obj.getClass();
        long value = DividerRow.fromInt((Integer) obj);
        return new ConstantsSource(value);
    }
}
