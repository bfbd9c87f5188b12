package unnamed;

/** Stand-in for a library reader over a config cache (library internal, renamed in the first commit). */
public final class ConfigReader {
    public final rf4 cache;

    public ConfigReader(rf4 cache) {
        this.cache = cache;
    }
}
