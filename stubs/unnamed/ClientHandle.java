package unnamed;

/** Stand-in for a library internal renamed in the first commit (a client handle handed to a keyed delegate). */
public final class ClientHandle {
}
