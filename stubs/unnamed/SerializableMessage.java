package unnamed;

/** Stand-in for a protocol-buffer message (library internal, renamed in the first commit). */
public interface SerializableMessage {
    int getSerializedSize(FieldSchema schema);
}
