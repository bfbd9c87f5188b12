/*
 * Parcelable record of a named property value, with its timing, active state, origin and three
 * attached event records. writeToParcel writes the fields under ids 2 through 12 inside one object
 * frame. The copy constructor duplicates another record field by field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserPropertyRecord extends ParcelableBase {
   public static final Parcelable.Creator<UserPropertyRecord> CREATOR = new RecordCreator(23);
   /**
    * These first six fields, plus triggerTimestamp and timedOutEvent, can be reassigned after
    * construction. The remaining three are final and are set only by the constructors.
    */
   public String appId;
   public String name;
   public PropertyValue value;
   public long creationTimestamp;
   public boolean active;
   public String origin;
   public final EventRecord triggerEvent;
   public long triggerTimestamp;
   public EventRecord timedOutEvent;
   public final long timeToLive;
   public final EventRecord expiredEvent;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field ids start at 2; this method writes nothing under id 1.
      int header = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.appId);
      ParcelWriter.writeString(parcel, 3, this.name);
      ParcelWriter.writeParcelable(parcel, 4, this.value, flags);
      long creationTimestamp = this.creationTimestamp;
      // A long gets a header with byte size 8 before its value, while an int gets size 4. active
      // is written as 1 or 0.
      ParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeLong(creationTimestamp);
      int active = this.active ? 1 : 0;
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(active);
      ParcelWriter.writeString(parcel, 7, this.origin);
      ParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags);
      long triggerTimestamp = this.triggerTimestamp;
      ParcelWriter.writeHeader(parcel, 9, 8);
      parcel.writeLong(triggerTimestamp);
      ParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags);
      ParcelWriter.writeHeader(parcel, 11, 8);
      parcel.writeLong(this.timeToLive);
      ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags);
      ParcelWriter.finishObject(parcel, header);
   }

   /**
    * Takes every field in the same order as parcel ids 2 to 12.
    */
   public UserPropertyRecord(String appId, String name, PropertyValue value, long creationTimestamp, boolean active, String origin, EventRecord triggerEvent, long triggerTimestamp, EventRecord timedOutEvent, long timeToLive, EventRecord expiredEvent) {
      this.appId = appId;
      this.name = name;
      this.value = value;
      this.creationTimestamp = creationTimestamp;
      this.active = active;
      this.origin = origin;
      this.triggerEvent = triggerEvent;
      this.triggerTimestamp = triggerTimestamp;
      this.timedOutEvent = timedOutEvent;
      this.timeToLive = timeToLive;
      this.expiredEvent = expiredEvent;
   }

   /**
    * checkNotNull runs before any field of prev is read. The copy is shallow: the value and event
    * objects are shared, so a change made through one record shows in the other.
    */
   public UserPropertyRecord(UserPropertyRecord prev) {
      Checks.checkNotNull(prev);
      this.appId = prev.appId;
      this.name = prev.name;
      this.value = prev.value;
      this.creationTimestamp = prev.creationTimestamp;
      this.active = prev.active;
      this.origin = prev.origin;
      this.triggerEvent = prev.triggerEvent;
      this.triggerTimestamp = prev.triggerTimestamp;
      this.timedOutEvent = prev.timedOutEvent;
      this.timeToLive = prev.timeToLive;
      this.expiredEvent = prev.expiredEvent;
   }
}
