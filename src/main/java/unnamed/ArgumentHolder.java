package unnamed;

/** A call waiting to be made: what it is made on (receiver) and with (argument). */
public final class ArgumentHolder {
    public final Object receiver;
    public final Object argument;

    public ArgumentHolder(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }
}
