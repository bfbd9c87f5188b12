package unnamed;

/** Stand-in for the UI toolkit's empty modifier (library internal, renamed in the first commit): a spec that adds no node behaviour. */
final class EmptyNodeSpec extends NodeSpec {
    public static final EmptyNodeSpec INSTANCE = new EmptyNodeSpec();

    private EmptyNodeSpec() {
        super(null, null);
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public NodeHandle create() {
        return new ViewNode();
    }

    @Override
    public void update(NodeHandle nodeHandle) {
    }
}
