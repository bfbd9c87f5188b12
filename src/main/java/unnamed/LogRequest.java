/*
 * Immutable value object for a log upload request: two clock readings, client info, an optional
 * numeric and named log source, and the list of events. equals, hashCode and toString each cover
 * every field plus NetworkPolicy.DEFAULT. That value is the same object for all instances.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest
        extends BaseRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * Must be non-null, as must clientInfo, because equals and hashCode call their methods
     * directly.
     */
    public final ArrayList logEvents;

    public LogRequest(final long requestTimeMs, final long requestUptimeMs, final ClientInfo clientInfo, final Integer logSource, final String logSourceName, final ArrayList logEvents) {
        super();
        // Touches NetworkPolicy.DEFAULT, so construction throws NullPointerException if it is
        // null.
        NetworkPolicy.DEFAULT.getClass();
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
    // Every failed comparison breaks out of this block to the single return false.
    Label_0162:
        {
            if (o instanceof BaseRequest) {
                final LogRequest logRequest = (LogRequest) (BaseRequest) o;
                if (this.requestTimeMs == logRequest.requestTimeMs) {
                    if (this.requestUptimeMs == logRequest.requestUptimeMs) {
                        if (this.clientInfo.equals(logRequest.clientInfo)) {
                            final Integer logSource = logRequest.logSource;
                            final Integer logSource2 = this.logSource;
                            // logSource and logSourceName may be null; two nulls match, but a null
                            // against a value does not.
                            if (logSource2 == null) {
                                if (logSource != null) {
                                    break Label_0162;
                                }
                            }
                            else if (!logSource2.equals(logSource)) {
                                break Label_0162;
                            }
                            final String logSourceName = logRequest.logSourceName;
                            final String logSourceName2 = this.logSourceName;
                            if (logSourceName2 == null) {
                                if (logSourceName != null) {
                                    break Label_0162;
                                }
                            }
                            else if (!logSourceName2.equals(logSourceName)) {
                                break Label_0162;
                            }
                            if (this.logEvents.equals(logRequest.logEvents)) {
                                if (NetworkPolicy.DEFAULT.equals(NetworkPolicy.DEFAULT)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long requestTimeMs = this.requestTimeMs;
        final long requestUptimeMs = this.requestUptimeMs;
        // Each field is mixed as h = (h ^ fieldHash) * 1000003, starting from 1000003 (0xF4243). A
        // long is folded to an int by XORing its high and low 32 bits, the same as Long.hashCode.
        final int n = ((((int) (requestTimeMs ^ requestTimeMs >>> 32) ^ 0xF4243) * 1000003 ^ (int) (requestUptimeMs ^ requestUptimeMs >>> 32)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        final Integer logSource = this.logSource;
        int hashCode = 0;
        int hashCode2;
        // A null logSource or logSourceName contributes 0.
        if (logSource == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = logSource.hashCode();
        }
        final int n2 = (n ^ hashCode2) * 1000003;
        final String logSourceName = this.logSourceName;
        if (logSourceName != null) {
            hashCode = logSourceName.hashCode();
        }
        // The last step XORs in the hash of NetworkPolicy.DEFAULT without a further multiply.
        return (this.logEvents.hashCode() ^ (n2 ^ hashCode)) * 1000003 ^ NetworkPolicy.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        // DEFAULT is appended straight after the events, with an empty separator.
        sb.append("");
        sb.append(NetworkPolicy.DEFAULT);
        sb.append("}");
        return sb.toString();
    }
}
