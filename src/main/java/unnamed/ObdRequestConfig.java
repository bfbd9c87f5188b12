/*
 * Holds one OBD request as a value: an id, the live data and freeze frame PID sets, an optional
 * name and a protocol. equals and hashCode cover all five fields, so two configs whose sets hold
 * the same elements compare equal even when the sets are different objects.
 */
package unnamed;

import com.daltafen.core.obd.Protocol;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ObdRequestConfig {
    public final int id;

    /**
     * The sets are compared by content, so changing a mutable set after construction changes both
     * equality and the hash.
     */
    public final Set liveDataPids;

    public final Set freezeFramePids;
    public final String name;

    public final Protocol protocol;

    public ObdRequestConfig(int id, Set liveDataPids, Set freezeFramePids, String name, Protocol protocol) {
        this.id = id;
        this.liveDataPids = liveDataPids;
        this.freezeFramePids = freezeFramePids;
        this.name = name;
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObdRequestConfig)) {
            return false;
        }
        ObdRequestConfig obdRequestConfig = (ObdRequestConfig)other;
        if (this.id != obdRequestConfig.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveDataPids, obdRequestConfig.liveDataPids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freezeFramePids, obdRequestConfig.freezeFramePids)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, obdRequestConfig.name)) {
            return false;
        }
        return this.protocol == obdRequestConfig.protocol;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash in field order. Both sets and the protocol must be
        // non-null here, while a null name counts as 0.
        int partial = (this.freezeFramePids.hashCode() + (this.liveDataPids.hashCode() + Integer.hashCode(this.id) * 0x1F) * 0x1F) * 0x1F;
        String name = this.name;
        return this.protocol.hashCode() + (partial + (name == null ? 0 : name.hashCode())) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("" + this.id + ", liveDataPids=" + this.liveDataPids + ", freezeFramePids=" + this.freezeFramePids + "" + this.name + ", protocol=" + this.protocol + ")");
        return stringBuilder.toString();
    }

    public ObdRequestConfig(int id, HashSet liveDataPids, HashSet freezeFramePids, String name, Protocol protocol, int mask) {
        // Mask bits replace arguments with defaults: bit 2 gives an empty live data set, bit 4 an
        // empty freeze frame set and bit 8 a null name. Example: mask 6 empties both sets and
        // keeps the given name.
        this(id, (mask & 2) != 0 ? Collections.emptySet() : liveDataPids, (mask & 4) != 0 ? Collections.emptySet() : freezeFramePids, (mask & 8) != 0 ? null : name, protocol);
    }
}
