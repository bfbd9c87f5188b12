package unnamed;

/** Stand-in for a library internal renamed in the first commit (a cached serializer). */
public final class CacheEntry {
    public final SerializerHandle serializer;

    public CacheEntry(SerializerHandle serializer) {
        this.serializer = serializer;
    }
}
