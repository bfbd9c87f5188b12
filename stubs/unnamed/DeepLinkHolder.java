package unnamed;

/** Stand-in for a holder of the measurement runtime (library internal, renamed in the first commit). */
public class DeepLinkHolder {
    public final Object receiver;

    public DeepLinkHolder(Object receiver) {
        this.receiver = receiver;
    }
}
