/*
 * Immutable value object holding five event store limits, each a primitive set once in the
 * constructor. equals, hashCode and toString all read the same five fields, and DEFAULT is built
 * once in the static initializer when the class loads.
 */
package unnamed;

/**
 * Size, batch and timing settings for the event store.
 */
public final class EventStoreConfig
{
	public final int  criticalSectionEnterTimeoutMs;
	public final long eventCleanUpAge;
	public final int  loadBatchSize;
	public final int  maxBlobByteSizePerRow;
	public final long maxStorageSizeInBytes;

	public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow)
	{
		this.maxStorageSizeInBytes = maxStorageSizeInBytes;
		this.loadBatchSize = loadBatchSize;
		this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
		this.eventCleanUpAge = eventCleanUpAge;
		this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
	}

	public static final EventStoreConfig DEFAULT;

	@Override
	public boolean equals(Object object)
	{
		if(object == this)
		{
			return true;
		}
		else if(!(object instanceof EventStoreConfig))
		{
			return false;
		}
		else
		{
			EventStoreConfig other = (EventStoreConfig)object;
			// Every field must match exactly; there is no tolerance or partial match, so configs
			// differing only in blob size are unequal.
			return this.maxStorageSizeInBytes == other.maxStorageSizeInBytes && this.loadBatchSize == other.loadBatchSize && this.criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == other.eventCleanUpAge && this.maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
		}
	}

	@Override
	public int hashCode()
	{
		long storageSize = this.maxStorageSizeInBytes;
		// Folds the fields into the hash in order (storage size, batch size, timeout, then
		// clean-up age and blob size below), XOR-ing in each one and multiplying by 1000003
		// between steps. Each long is first reduced to an int by XOR-ing its high and low 32-bit
		// halves. Int overflow simply wraps.
		int hash = ((((int)(storageSize ^ storageSize >>> 32) ^ 1000003) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
		long cleanUpAge = this.eventCleanUpAge;
		return this.maxBlobByteSizePerRow ^ (hash ^ (int)(cleanUpAge >>> 32 ^ cleanUpAge)) * 1000003;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		builder.append("EventStoreConfig{maxStorageSizeInBytes=");
		builder.append(this.maxStorageSizeInBytes);
		builder.append(", loadBatchSize=");
		builder.append(this.loadBatchSize);
		builder.append(", criticalSectionEnterTimeoutMs=");
		builder.append(this.criticalSectionEnterTimeoutMs);
		builder.append(", eventCleanUpAge=");
		builder.append(this.eventCleanUpAge);
		builder.append(", maxBlobByteSizePerRow=");
		return builder.append(this.maxBlobByteSizePerRow).append("}").toString();
	}

	static
	{
		// Storage cap 10485760 bytes is 10 × 1024 × 1024, the blob cap 81920 bytes is 80 × 1024,
		// and the 10000 ms timeout is 10 seconds.
		EventStoreConfig config = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
		DEFAULT = config;
	}
}
