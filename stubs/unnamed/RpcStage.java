package unnamed;

/** Stand-in for a library internal renamed in the first commit (the stage an RPC call ended in). */
public enum RpcStage {
    PROCESSED, REFUSED, DROPPED
}
