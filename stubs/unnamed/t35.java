package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a part handed out by a generated DI provider). */
public class t35 {
}
