/*
 * An immutable pairing failure carrying a numeric status and two optional strings, with value
 * equality and a readable toString.
 */
package unnamed;

public final class CommercialServerRefused implements PairingError {
    public final int statusCode;
    public final String code;
    public final String message;

    /**
     * reason is stored as code and detail as message.
     */
    public CommercialServerRefused(int statuscode, String reason, String detail) {
        this.statusCode = statuscode;
        this.code = reason;
        this.message = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommercialServerRefused)) return false;

        CommercialServerRefused cmp = (CommercialServerRefused)other;
        if (this.statusCode != cmp.statusCode) return false;
        if (!Objects2.safeEquals(this.code, cmp.code)) return false;
        if (!Objects2.safeEquals(this.message, cmp.message)) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // A null code or message hashes as 0, in line with safeEquals, so equal instances hash
        // alike.
        int result = Integer.hashCode(this.statusCode);
        result = 31 * result + (this.code == null ? 0 : this.code.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        
        return result;
    }

    @Override
    public String toString() {
        return "CommercialServerRefused(statusCode=" + this.statusCode + ", code=" + this.code + ", message=" + this.message + ")";
    }
}
