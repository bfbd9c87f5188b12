package unnamed;

/** Stand-in for a library's config cache (library internal, obfuscated name kept from the first commit); handed to ConfigReader and DispatchHolder. */
public final class rf4 {
}
