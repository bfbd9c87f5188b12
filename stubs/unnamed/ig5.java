package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): something cancellable. */
public interface ig5 {
    void cancel();
}
