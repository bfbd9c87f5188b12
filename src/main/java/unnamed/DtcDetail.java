/*
 * Holds one ECU's address, its protocol and its set of supported PIDs, with a readable toString.
 */
package unnamed;

import com.daltafen.core.obd.Protocol;

import java.util.Set;

/**
 * One ECU and the PIDs it reported as supported.
 */
public final class DtcDetail {
    public final int ecuId;
    public final Protocol protocol;
    /**
     * Stored as passed in, so changes made through the caller's reference also show here.
     */
    public final Set<Integer> supportedPids;

    public DtcDetail(int ecuId, Protocol protocol, Set<Integer> supportedPids) {
        this.ecuId = ecuId;
        this.protocol = protocol;
        this.supportedPids = supportedPids;
    }

    @Override
    public final String toString() {
        return "DtcDetail(ecuId=" + this.ecuId + ", protocol=" + this.protocol + ", supportedPids=" + this.supportedPids + ")";
    }
}
