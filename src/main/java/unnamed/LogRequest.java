/*
 * An immutable log upload request: two timestamps, client info, an optional numeric and named
 * source, and the event list, with value equality, a hash and a toString. The quality-of-service
 * tier is not stored; every instance reports QosTier.DEFAULT.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogMessageBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo,
            Integer logSource, String logSourceName,
            ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LogMessageBase)) {
            return false;
        } else {
            LogRequest other = (LogRequest) o;
            // The nullable logSource and logSourceName match when both are null; clientInfo and
            // logEvents must be non-null. The last term compares the fixed tier with itself, so it
            // never tells two requests apart.
            return this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && this.clientInfo.equals(other.clientInfo) && (this.logSource == null ? other.logSource == null : this.logSource.equals(other.logSource)) && (this.logSourceName == null ? other.logSourceName == null : this.logSourceName.equals(other.logSourceName)) && this.logEvents.equals(other.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT);
        }
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash. A long is folded to 32 bits by XORing its halves: 0x1_00000002 becomes 1 ^ 2 = 3.
        int h = 1;
        h *= 1000003;
        h ^= (int) (this.requestTimeMs >>> 32 ^ this.requestTimeMs);
        h *= 1000003;
        h ^= (int) (this.requestUptimeMs >>> 32 ^ this.requestUptimeMs);
        h *= 1000003;
        h ^= this.clientInfo.hashCode();
        h *= 1000003;
        // A null source contributes 0, just as equals treats two nulls as equal.
        h ^= (this.logSource == null) ? 0 : this.logSource.hashCode();
        h *= 1000003;
        h ^= (this.logSourceName == null) ? 0 : this.logSourceName.hashCode();
        h *= 1000003;
        h ^= this.logEvents.hashCode();
        h *= 1000003;
        h ^= QosTier.DEFAULT.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
