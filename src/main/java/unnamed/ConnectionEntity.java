/*
 * Immutable record of one connection: its id, status, start time and optional end time, user, vin,
 * sync status and server timestamp. copy builds a new record from an existing one. It always keeps
 * the source's id, start time, user, sync status and server timestamp. For status, end time and
 * vin, the mask decides whether the source's value or the given value is used. equals, hashCode
 * and toString cover all eight fields.
 */
package unnamed;

import com.daltafen.history.entity.SyncStatus;
import com.daltafen.history.model.ConnectionStatus;
import com.google.firebase.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionEntity {

    public final String connectionId;

    public final ConnectionStatus connectionStatus;

    public final long startTimestamp;

    /**
     * Boxed, so it may be null. equals treats two nulls as equal, and hashCode counts a null end
     * time as 0.
     */
    public final Long endTimestamp;

    public final String userId;

    public final String vin;

    public final SyncStatus syncStatus;

    public final Timestamp serverTimestamp;

    public ConnectionEntity(String connectionId, ConnectionStatus connectionStatus,
        long startTimestamp, Long endTimestamp, String userId, String vin,
        SyncStatus syncStatus, Timestamp serverTimestamp) {
        this.connectionId = connectionId;
        this.connectionStatus = connectionStatus;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.userId = userId;
        this.vin = vin;
        this.syncStatus = syncStatus;
        this.serverTimestamp = serverTimestamp;
    }

    // Bits in mask mark which of the given values are ignored in favour of the source's.
    public static ConnectionEntity copy(ConnectionEntity connectionEntity, ConnectionStatus connectionStatus,
        Long endTimestamp, String vin, int mask) {
        // Only bits 2, 8 and 32 are read. For example, mask 10 (2 | 8) keeps the source's status
        // and end time but takes the given vin, and mask 0 takes all three given values. Other
        // bits have no effect.
        String id = connectionEntity.connectionId;
        ConnectionStatus status =
            (mask & 2) != 0 ? connectionEntity.connectionStatus : connectionStatus;
        long start = connectionEntity.startTimestamp;
        Long end =
            (mask & 8) != 0 ? connectionEntity.endTimestamp : endTimestamp;
        String user = connectionEntity.userId;
        String vinValue = (mask & 32) != 0 ? connectionEntity.vin : vin;
        SyncStatus syncStatus = connectionEntity.syncStatus;
        Timestamp timestampValue = connectionEntity.serverTimestamp;
        connectionEntity.getClass();
        return new ConnectionEntity(id, status, start, end, user, vinValue, syncStatus, timestampValue);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionEntity)) {
            return false;
        }
        ConnectionEntity connectionEntity = (ConnectionEntity) other;
        if (!Intrinsics.areEqual(this.connectionId, connectionEntity.connectionId)) {
            return false;
        }
        // Both status fields are compared by reference. The other object fields go through
        // Intrinsics.areEqual, which accepts null on either side.
        if (this.connectionStatus != connectionEntity.connectionStatus) {
            return false;
        }
        if (this.startTimestamp != connectionEntity.startTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTimestamp, connectionEntity.endTimestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, connectionEntity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vin, connectionEntity.vin)) {
            return false;
        }
        if (this.syncStatus != connectionEntity.syncStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverTimestamp, connectionEntity.serverTimestamp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, mixing in the long start time
        // through HashMixer.mixLong. The id and both statuses are dereferenced directly, while end
        // time, user, vin and server timestamp each add 0 when null.
        int hash =
            HashMixer.mixLong((this.connectionStatus.hashCode() + (this.connectionId.hashCode() * 31)) * 31, 31,
                this.startTimestamp);
        Long end = this.endTimestamp;
        int withEnd = (hash + (end == null ? 0 : end.hashCode())) * 31;
        String user = this.userId;
        int withUser = (withEnd + (user == null ? 0 : user.hashCode())) * 31;
        String vinValue = this.vin;
        int withSync = (this.syncStatus.hashCode() + ((withUser + (vinValue == null ? 0 : vinValue.hashCode())) * 31)) * 31;
        Timestamp timestampValue = this.serverTimestamp;
        return withSync + (timestampValue != null ? timestampValue.hashCode() : 0);
    }

    public final String toString() {
        // The label for connectionId in this text is "id", not the field name.
        return "ConnectionEntity(id=" + this.connectionId + ", connectionStatus=" + this.connectionStatus + ", startTimestamp=" + this.startTimestamp + ", endTimestamp=" + this.endTimestamp + ", userId=" + this.userId + ", vin=" + this.vin + ", syncStatus=" + this.syncStatus + ", serverTimestamp=" + this.serverTimestamp + ")";
    }
}
