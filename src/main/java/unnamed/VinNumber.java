/*
 * Value type pairing an ECU id, a VIN string and a protocol, with equality over all three.
 */
package unnamed;

import com.daltafen.core.obd.Protocol;

public final class VinNumber {
    public final int ecuId;
    public final String vin;
    public final Protocol protocol;

    public VinNumber(int ecuId, String vin, Protocol protocol) {
        this.ecuId = ecuId;
        this.vin = vin;
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The protocol is compared by identity, while the VIN is compared by content.
        return (obj instanceof VinNumber) && this.ecuId == ((VinNumber) obj).ecuId && this.vin.equals(((VinNumber) obj).vin) && this.protocol == ((VinNumber) obj).protocol;
    }

    @Override
    public final int hashCode() {
        // The hash starts from ecuId*31 (for example, 62 for ecuId 2), mixes in the VIN through
        // HashCombiner, and then adds the protocol's hash.
        return this.protocol.hashCode() + HashCombiner.mixString(Integer.hashCode(this.ecuId) * 31, 31, this.vin);
    }

    @Override
    public final String toString() {
        return "VinNumber(ecuId=" + this.ecuId + ", vin=" + this.vin + ", protocol=" + this.protocol + ")";
    }
}
