package unnamed;

/** Stand-in for a crash-reporting library internal (obfuscated name kept from the first commit): the settings provider handed to crash handling). */
public interface qz2 {
}
