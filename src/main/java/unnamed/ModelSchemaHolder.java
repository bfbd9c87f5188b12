/*
 * Builds one Schema at class load from a registry that maps both ModelSchemaHolder and
 * SchemaTarget to the shared FieldAccessor, and passes 1 alongside it.
 */
package unnamed;

public abstract class ModelSchemaHolder {

  public static final Schema SCHEMA;

  static {
    SchemaRegistry registry = new SchemaRegistry();

    Class<ModelSchemaHolder> holderType = ModelSchemaHolder.class;
    FieldAccessor fieldAccessor = FieldAccessor.INSTANCE;

    registry.register(holderType, fieldAccessor);

    registry.register(SchemaTarget.class, fieldAccessor);

    SCHEMA = new Schema(registry, 1);
  }
}
