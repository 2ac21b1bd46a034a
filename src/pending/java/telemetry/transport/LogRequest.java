/*
 * Immutable value for one log request: wall-clock and uptime timestamps, client info, the log
 * source as a code and a name, the events and a QoS tier. equals, hashCode and toString each cover
 * the same seven fields. Each reference field may be null, and two nulls count as equal.
 */
package telemetry.transport;

import java.util.List;

public final class LogRequest extends LogRecord {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List logEvents;
    public final QosTier qosTier;

    /**
     * The list is stored by reference, so later changes to the caller's list show through this
     * object and affect its equality and hash.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRecord) {
            LogRequest other = (LogRequest) obj;
            // Longs are compared by value. Each reference field matches when both sides are null
            // or when equals on this side returns true.
            return this.requestTimeMs == other.requestTimeMs
                    && this.requestUptimeMs == other.requestUptimeMs
                    && (this.clientInfo == null ? other.clientInfo == null : this.clientInfo.equals(other.clientInfo))
                    && (this.logSource == null ? other.logSource == null : this.logSource.equals(other.logSource))
                    && (this.logSourceName == null ? other.logSourceName == null : this.logSourceName.equals(other.logSourceName))
                    && (this.logEvents == null ? other.logEvents == null : this.logEvents.equals(other.logEvents))
                    && (this.qosTier == null ? other.qosTier == null : this.qosTier.equals(other.qosTier));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.requestTimeMs;
        // Each step XORs in a field's hash and then multiplies by 1000003. Longs are first folded
        // to 32 bits by XORing their upper and lower halves. For requestTimeMs 0 the start is 0 ^
        // 1000003 = 1000003, which is multiplied by 1000003 in wrapping int arithmetic before the
        // uptime is mixed in.
        int i = (((((int) (time ^ (time >>> 32))) ^ 1000003) * 1000003) ^ ((int) (this.requestUptimeMs ^ (this.requestUptimeMs >>> 32)))) * 1000003;
        ClientInfo clientInfo = this.clientInfo;
        // A null field contributes 0, which keeps hashCode consistent with equals treating two
        // nulls as equal.
        int hashCode = clientInfo == null ? 0 : clientInfo.hashCode();
        Integer logSource = this.logSource;
        i = (i ^ hashCode) * 1000003;
        hashCode = logSource == null ? 0 : logSource.hashCode();
        String str = this.logSourceName;
        i = (i ^ hashCode) * 1000003;
        hashCode = str == null ? 0 : str.hashCode();
        List list = this.logEvents;
        // List.hashCode depends on element order, matching the order-sensitive List.equals used in
        // equals.
        i = (((i ^ hashCode) * 1000003) ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier qosTier = this.qosTier;
        // The last field is XORed in without a trailing multiply.
        return i ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    public final String toString() {
        // A null field prints as "null".
        final StringBuilder info = new StringBuilder();
        info.append("LogRequest{requestTimeMs=");
        info.append(this.requestTimeMs);
        info.append(", requestUptimeMs=");
        info.append(this.requestUptimeMs);
        info.append(", clientInfo=");
        info.append(this.clientInfo);
        info.append(", logSource=");
        info.append(this.logSource);
        info.append(", logSourceName=");
        info.append(this.logSourceName);
        info.append(", logEvents=");
        info.append(this.logEvents);
        info.append(", qosTier=");
        info.append(this.qosTier);
        info.append("}");
        return info.toString();
    }
}
