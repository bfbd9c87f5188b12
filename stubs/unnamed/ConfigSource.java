package unnamed;

/** Stand-in for a library internal renamed in the first commit (a configuration that names its descriptor). */
public interface ConfigSource {
    String descriptor();
}
