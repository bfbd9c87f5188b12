package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): the result a cg5 step produces. */
public class dg5 {
}
