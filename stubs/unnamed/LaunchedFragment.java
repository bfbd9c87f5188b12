package unnamed;

/** Stand-in for a pending launch record: which fragment asked and with which request code (fragment library internal, renamed in the first commit). */
public final class LaunchedFragment {
    public final String who;
    public final int requestCode;

    public LaunchedFragment(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
