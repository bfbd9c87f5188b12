package unnamed;

public abstract class ClassRegistry {

    // Reading this field runs the registrations in the static block.
    public static final int ANCHOR;

    static {
        ANCHOR = 0;
        RegistryBuilder registryBuilder = new RegistryBuilder();
        Class<ClassRegistry> cls = ClassRegistry.class;
        Encoder encoder = Encoder.INSTANCE;
        // The registry class and MessageType share one encoder instance.
        registryBuilder.register(cls, encoder);
        registryBuilder.register(MessageType.class, encoder);
    }
}
