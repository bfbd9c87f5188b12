package unnamed;

/** Stand-in for a context that can hand out its owner object (library internal, obfuscated name kept from the first commit). */
public interface w23 {
    z23 n();
}
