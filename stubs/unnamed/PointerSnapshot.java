package unnamed;

/** Stand-in for the UI toolkit's last-seen pointer state (library internal, renamed in the first commit). */
public class PointerSnapshot {
    public final long uptime;
    public final long screenPosition;
    public final boolean down;

    public PointerSnapshot(long uptime, long screenPosition, boolean down) {
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.down = down;
    }
}
