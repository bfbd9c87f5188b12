package unnamed;

/** Stand-in for a Play services client holder (library internal, renamed in the first commit). */
public class ClientHolder {
    public final Object client;

    public ClientHolder(Object client) {
        this.client = client;
    }
}
