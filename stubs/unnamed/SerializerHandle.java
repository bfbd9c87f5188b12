package unnamed;

/** Stand-in for a library internal renamed in the first commit (a serializer). */
public interface SerializerHandle {
}
