package unnamed;

/** Stand-in for a serialization-runtime internal (renamed in the first commit): asks several factories in turn. */
public final class CompositeInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;
}
