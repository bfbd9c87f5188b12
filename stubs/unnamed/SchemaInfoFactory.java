package unnamed;

/** Stand-in for the protocol-buffer runtime's message-info factory (library internal, renamed in the first commit). */
public interface SchemaInfoFactory {
    boolean isSupported(Class cls);

    SchemaInfo infoFor(Class cls);
}
