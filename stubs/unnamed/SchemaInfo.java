package unnamed;

/** Stand-in for the protocol-buffer runtime's message info (library internal, renamed in the first commit): the message class it describes. */
public interface SchemaInfo {
    Class<?> messageType();
}
