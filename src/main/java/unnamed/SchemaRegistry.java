/*
 * Builds and caches one SchemaHandle per message class, with a process-wide default registry.
 * schemaFor looks the class up in a ConcurrentHashMap. On a miss it asks the factory's delegate
 * for the class's TypeInfo and builds either a set schema or a field-based schema from it. It then
 * publishes the result with putIfAbsent, so concurrent callers end up with the same handle.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry DEFAULT_INSTANCE;
    public final ConcurrentHashMap cache;
    public final IndexedFactory messageInfoFactory;

    static {
        DEFAULT_INSTANCE = new SchemaRegistry();
    }

    public SchemaRegistry() {
        this.cache = new ConcurrentHashMap();
        this.messageInfoFactory = new IndexedFactory(2);
    }

    public final SchemaHandle schemaFor(final Class clazz) {
        final ConcurrentHashMap cache = this.cache;
        final Object cached = cache.get(clazz);
        // A cache hit returns at once, without building anything.
        if (cached == null) {
            final IndexedFactory messageInfoFactory = this.messageInfoFactory;
            messageInfoFactory.getClass();
            final UnknownFieldHandler unknownFields = SchemaSupport.UNKNOWN_FIELDS;

            if (!GeneratedMessageBase.class.isAssignableFrom(clazz)) {
                int instanceToken = InstanceSchemas.token;
            }

            final TypeInfo schemaFor = ((TypeInfoFactory) messageInfoFactory.delegate).messageInfoFor(clazz);

            // Bit 2 of the TypeInfo flags selects the set schema, which is built from the
            // unknown-field handler and the default instance.
            final boolean isMessageSet = (schemaFor.flags & 2) == 2;

            SchemaHandle code;

            if (isMessageSet) {
                int instanceToken = InstanceSchemas.token;
                final UnknownFieldHandler setUnknownFields = SchemaSupport.UNKNOWN_FIELDS;
                final ExtensionHandler setExtensions = ExtensionSupport.HANDLER;
                final DefaultMessage defaultInstance = schemaFor.defaultInstance;
                code = new SetSchema(setUnknownFields, defaultInstance);
            } else {
                int instanceToken = InstanceSchemas.token;
                int listToken = ListSchemas.token;
                int mapToken = MapSchemas.token;
                final UnknownFieldHandler messageUnknownFields = SchemaSupport.UNKNOWN_FIELDS;
                // An extension handler is passed unless getSyntax() returns 2, in which case null
                // is passed.
                final ExtensionHandler extensions = schemaFor.getSyntax() - 1 != 1 ? ExtensionSupport.HANDLER : null;
                int fieldInfoToken = FieldInfoSchemas.token;
                code = FieldSchemaBuilder.create(schemaFor, messageUnknownFields, extensions);
            }

            // If another thread stored a schema first, that one is returned and the one built here
            // is dropped, so each class keeps one handle.
            final SchemaHandle putIfAbsent = (SchemaHandle) cache.putIfAbsent(clazz, code);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
            return code;
        }
        return (SchemaHandle) cached;
    }
}
