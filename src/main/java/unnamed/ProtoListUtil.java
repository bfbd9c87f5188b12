/*
 * Returns the list stored at a raw field offset in a message. An unmodifiable list is first
 * replaced by a mutable copy with twice its size as capacity, or 10 when it is empty, and that
 * copy is written back to the field.
 */
package unnamed;

public final class ProtoListUtil {
    public static ProtoList getOrCreateList(Object message, long offset) {
        ProtoList list = (ProtoList) UnsafeAccess.memoryAccessor.getObject(message, offset);
        if (!((ProtoArrayList) list).modifiable) {
            int size = ((ProtoArrayList) list).size;
            list = ((ProtoArrayList) list).mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(message, offset, list);
        }
        return list;
    }
}
