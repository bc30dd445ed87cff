/*
 * String value in a typed-value hierarchy that orders, compares and hashes together with its fixed
 * type code, and prints wrapped in double quotes.
 */
package unnamed;

import java.util.Arrays;

public final class QuotedStringValue extends TypedValue
{
    public final String value;

    public QuotedStringValue(String value)
    {
        this.value = value;
    }

    @Override
    public final int kind()
    {
        return TypedValue.typeCode((byte) 96);
    }

    /**
     * Values of another kind order by the difference of type codes. Same-kind values order by
     * length first, then lexicographically, so "zz" comes before "aaa" because 2 < 3.
     */
    @Override
    public final int compareTo(Object other)
    {
        TypedValue otherValue = (TypedValue) other;
        int otherKind = otherValue.kind();
        int ownKind = TypedValue.typeCode((byte) 96);
        if (ownKind != otherKind)
            return ownKind - otherValue.kind();
        String otherText = ((QuotedStringValue) otherValue).value;
        int otherLength = otherText.length();
        String ownText = value;
        return ownText.length() != otherLength ? ownText.length() - otherText.length() : ownText.compareTo(otherText);
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean result;
        if (this == other)
            result = true;
        else
        {
            Class otherClass;
            if (other != null)
                otherClass = other.getClass();
            else
                otherClass = null;

            // Only another QuotedStringValue with equal text counts as equal; a null argument
            // yields a null class and so false.
            if (QuotedStringValue.class == otherClass)
            {
                QuotedStringValue otherValue = (QuotedStringValue) other;
                return value.equals(otherValue.value);
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the type code together with the text, which keeps the hash consistent with
        // equals, since equal instances share both.
        return Arrays.hashCode(new Object[] {Integer.valueOf(TypedValue.typeCode((byte) 96)), value});
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("\"");
        return StringBuilders.appendAndBuild(builder, value, "\"");
    }
}
