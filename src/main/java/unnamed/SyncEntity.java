/*
 * Value pairing a user id with a sync timestamp, with equals comparing both fields null-safely.
 * hashCode combines a constant zero id term with userId through HashCombiner.mixString and adds
 * the timestamp's hash, using 0 for null. toString always prints id=0.
 */
package unnamed;

import com.google.firebase.Timestamp;
import kotlin.jvm.internal.Intrinsics;

public final class SyncEntity {
   public final String userId;
   public final Timestamp syncTimestamp;

   public SyncEntity(String userId, Timestamp syncTimestamp) {
      this.userId = userId;
      this.syncTimestamp = syncTimestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncEntity)) {
         return false;
      } else {
         SyncEntity entity = (SyncEntity)other;
         return Intrinsics.areEqual(this.userId, entity.userId) && Intrinsics.areEqual(this.syncTimestamp, entity.syncTimestamp);
      }
   }

   @Override
   public final int hashCode() {
      // Long.hashCode(0L) is 0, so the first argument is always 0.
      int hash = HashCombiner.mixString(Long.hashCode(0L) * 31, 31, this.userId);
      Timestamp timestamp = this.syncTimestamp;
      return hash + (timestamp == null ? 0 : timestamp.hashCode());
   }

   @Override
   public final String toString() {
      return "SyncEntity(id=0, userId=" + this.userId + ", syncTimestamp=" + this.syncTimestamp + ")";
   }
}
