package unnamed;

/** Stand-in for a library internal renamed in the first commit (a connectivity monitor's listener). */
public interface StatusListener {
    void accept(NetworkStatus status);
}
