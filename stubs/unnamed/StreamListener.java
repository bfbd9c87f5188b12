package unnamed;

/** Stand-in for a library internal renamed in the first commit (an RPC call listener). */
public interface StreamListener {
    void flushPending();

    void dispatchEvent(MessageSource event);

    void attachListener(HeaderBlock headers);

    void handleStatus(CallStatus status, RpcStage stage, HeaderBlock trailers);
}
