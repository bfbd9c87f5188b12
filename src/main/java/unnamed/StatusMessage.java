/*
 * Message type whose s method answers numbered requests with an init marker, a schema, a fresh
 * instance, a builder, the shared default instance or a parser. getLabel returns the stored label.
 */
package unnamed;

public final class StatusMessage extends hl6 {
    /**
     * Volatile so that the double-checked creation in s publishes a fully built parser to other
     * threads.
     */
    private static volatile bn6 parser;

    private int bitField;
    private boolean enabled;
    private String label = "";

    private yl6 values = gn6.e;

    private static final StatusMessage DEFAULT_INSTANCE;

    static {
        StatusMessage statusMessage = new StatusMessage();
        DEFAULT_INSTANCE = statusMessage;
        // The default instance is built and passed to hl6.o once, at class load, before any call
        // to s can return it.
        hl6.o(StatusMessage.class, statusMessage);
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public final Object s(int method) {
        // Codes are shifted down by one, so method 1 reaches case 0. Method 2, and any code
        // outside 1 and 3 to 7, reaches default, where throw null raises a NullPointerException.
        int switchIndex = method - 1;
        switch (switchIndex) {
            case 0: // initialization state
                return (byte) 1;

            case 2: // message schema
                Object[] objArr = {"", "", "", StatusEntry.class, ""};
                return new hn6(DEFAULT_INSTANCE, "", objArr);

            case 3: // new instance
                return new StatusMessage();

            case 4: // builder
                return new StatusMessageBuilder(DEFAULT_INSTANCE);

            case 5: // default instance
                return DEFAULT_INSTANCE;

            case 6: // lazily created parser
                bn6 result = parser;
                if (result == null) {
                    synchronized (StatusMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new gl6(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;

            default:
                throw null;
        }

    }
}
