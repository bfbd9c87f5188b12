package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a request body). */
public class cd2 {
}
