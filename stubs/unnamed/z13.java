package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a component recreated automatically after process death; needs a no-argument constructor). */
public class z13 {
    public z13() {
    }
}
