/*
 * Starts a text input session for an attached modifier node. It looks up the node's owner and its
 * layout node's local map, and lets the owner start the session when no session value is installed
 * there.
 */
package unnamed

@JvmField
val defaultSessionState = ProvidableLocal(FossifyTheme.DEFAULT)

suspend fun TextInputModifierNode.establishTextInputSession(block: SessionBlock): Nothing {
    if (!node.isAttached) {
        Failures.illegalState("establishTextInputSession called from an unattached node")
    }
    val platformTextInputSession = NodeLookups.requireOwner(this)
    val localMap = NodeLookups.requireLayoutNode(this).localMap as LocalValueMap
    // Without an installed interceptor the owner starts the session itself
    if (LocalLookup.read(localMap, defaultSessionState) == null) {
        platformTextInputSession.startInputSession(block)
    }
    // startInputSession never returns normally, so execution reaches here only when a local value
    // is present.
    RuntimeFailures.unreachable()
}

suspend fun NodeOwner.startInputSession(block: (Any?, Any?) -> Any?): Nothing =
    (this as ComposeHostView).textInputSession(block)
