package unnamed;

/** Stand-in for a message builder (library internal, renamed in the first commit): edits its instance, copying it first once built. */
public class ProtoBuilder {
    public Object instance;
    private boolean built;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = copy(instance);
            built = false;
        }
    }

    protected Object copy(Object message) {
        return message;
    }

    public Object build() {
        built = true;
        return instance;
    }
}
