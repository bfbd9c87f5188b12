package unnamed;

/** Stand-in for a serialization-runtime internal (renamed in the first commit): supplies message descriptions. */
public interface MessageInfoFactory {
}
