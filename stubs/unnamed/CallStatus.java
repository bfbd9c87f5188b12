package unnamed;

/** Stand-in for a library internal renamed in the first commit (an RPC call's final status). */
public final class CallStatus {
    public final int code;
    public final String description;

    public CallStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean isOk() {
        return code == 0;
    }
}
