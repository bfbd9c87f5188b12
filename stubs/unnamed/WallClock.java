package unnamed;

/** Stand-in for the event-transport library's wall clock (library internal, renamed in the first commit). */
public interface WallClock {
    long getTime();

    WallClock SYSTEM = System::currentTimeMillis;
}
