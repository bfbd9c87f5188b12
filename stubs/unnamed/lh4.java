package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a callback contract; its members are declared by the classes that need them). */
public interface lh4 {
}
