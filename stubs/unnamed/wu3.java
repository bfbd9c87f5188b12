package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): prunes elements of a linked set). */
public interface wu3 {
    void e(hg5 elements);
}
