package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a value offered to a q01 filter. */
public class nj0 {
}
