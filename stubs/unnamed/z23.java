package unnamed;

/** Stand-in for the owner object a w23 context hands out (library internal, obfuscated name kept from the first commit). */
public class z23 {
}
