package unnamed;

/** Stand-in for a UI toolkit callback (library internal, obfuscated in the first commit): l() runs it. */
public class wl0 {
    private final Runnable action;

    public wl0(Runnable action) {
        this.action = action;
    }

    public void l() {
        if (action != null) {
            action.run();
        }
    }
}
