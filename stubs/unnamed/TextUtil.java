package unnamed;

/** Stand-in for a library internal renamed in the first commit (a text cache handed to a keyed delegate). */
public final class TextUtil {
}
