package unnamed;

public interface ConfigDefaults {

    DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
