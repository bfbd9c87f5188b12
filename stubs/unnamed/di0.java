package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): rethrows errors that must never be swallowed). */
public final class di0 {
    private di0() {
    }

    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
