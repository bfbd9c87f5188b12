package unnamed;

/** Stand-in for the holder of the profile defaults (library internal, renamed in the first commit). */
public class ConfigHolder {
    public final FallbackConfig config;

    public ConfigHolder(FallbackConfig config) {
        this.config = config;
    }
}
