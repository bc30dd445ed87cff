package unnamed;

/**
 * A value type whose equality and hash cover all four fields. Two refusals with equal fields are
 * interchangeable as map keys.
 */
public final class Refusal implements CallOutcome{
    public final int statusCode;
    public final RefusalCode code;
    public final String rawCode;
    public final String message;


    public Refusal(int statusCode, RefusalCode code, String rawCode, String message) {
        this.statusCode = statusCode;
        this.code = code;
        this.rawCode = rawCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof Refusal)) { return false; }
        Refusal other = (Refusal) o;
        if (this.statusCode != other.statusCode) { return false; }
        if (!UiHelpers.safeEquals(this.code, other.code)) { return false; }
        if (!UiHelpers.safeEquals(this.rawCode, other.rawCode)) { return false; }
        if (!UiHelpers.safeEquals(this.message, other.message)) { return false; }
        return true;
    }
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.statusCode);
        // Null fields contribute 0, which matches the null-tolerant equality check.
        result = (result * 31) + (this.code == null ? 0 : this.code.hashCode());
        result = (result * 31) + (this.rawCode == null ? 0 : this.rawCode.hashCode());
        result = (result * 31) + (this.message == null ? 0 : this.message.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with Refused and lists the four fields in declaration order.
        sb.append("Refused(statusCode=");
        sb.append(this.statusCode);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", rawCode=");
        sb.append(this.rawCode);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
