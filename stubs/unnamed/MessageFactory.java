package unnamed;

/** Stand-in for the protocol-buffer runtime's message-info factory (library internal, renamed in the first commit). */
public interface MessageFactory {
    boolean isSupported(Class<?> cls);

    SchemaFactory getFactory(Class<?> cls);
}
