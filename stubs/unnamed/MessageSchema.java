package unnamed;

/** Stand-in for a serialization-runtime internal (renamed in the first commit): a message-description factory of one syntax. */
public final class MessageSchema implements MessageInfoFactory {
    public static final MessageSchema SHARED = new MessageSchema(0);
    public final int syntax;

    public MessageSchema(int syntax) {
        this.syntax = syntax;
    }
}
