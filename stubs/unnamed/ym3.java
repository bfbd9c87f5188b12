package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): an empty container made for kinds without their own). */
public final class ym3 {
}
