package unnamed;

/** Stand-in for the protocol-buffer runtime's message info (library internal, renamed in the first commit). */
public interface SchemaFactory {
    Class<?> messageType();
}
