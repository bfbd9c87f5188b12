package unnamed;

/** Stand-in for a library internal renamed in the first commit (an RPC channel that counts its calls). */
public final class TracedChannel {
    public final Owner owner;

    public static final class Owner {
        public final MultiHolder counters = new MultiHolder(null, null, new CallCounter(), new CallCounter());
    }

    public TracedChannel(Owner owner) {
        this.owner = owner;
    }
}
