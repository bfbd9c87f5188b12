package unnamed;

/** Stand-in for a library internal renamed in the first commit (a scheduler that can be started). */
public interface Startable {
    void start();
}
