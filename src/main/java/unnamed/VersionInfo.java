/*
 * Defines a message class with major, minor and label fields, and it registers its default
 * instance with LiteMessage when the class loads.
 */
package unnamed;

public final class VersionInfo extends LiteMessage {
    private static final VersionInfo DEFAULT_INSTANCE;
    private int major_;
    private int minor_;
    private String label_ = "";

    static {
        VersionInfo versionInfo = new VersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        LiteMessage.registerDefaultInstance(VersionInfo.class, versionInfo);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i - 1: i of 1 returns byte 1, 3 the schema info, 4 a new instance, 5 a
        // builder over the default and 6 the default itself. An i of 2, or any other value, ends
        // in throw null, which raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.DEFAULT, ""});
            case 3:
                return new VersionInfo();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
