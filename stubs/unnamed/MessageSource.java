package unnamed;

/** Stand-in for a library internal renamed in the first commit (an RPC message event). */
public final class MessageSource {
    public final Object message;

    public MessageSource(Object message) {
        this.message = message;
    }
}
