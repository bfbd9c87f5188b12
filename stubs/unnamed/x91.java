package unnamed;

/** Stand-in for a UI toolkit action (library internal, obfuscated in the first commit): a() runs it once. */
public class x91 {
    public boolean done;

    public void a() {
        done = true;
    }
}
