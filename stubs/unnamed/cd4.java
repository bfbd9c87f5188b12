package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a value kept by a kind-15 holder). */
public class cd4 {
}
