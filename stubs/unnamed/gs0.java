package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/** Stand-in for a pending request that a coroutine waits on (UI toolkit internal, obfuscated name kept from the first commit). */
public final class gs0 {
    public final CancellableContinuation b;

    public gs0(CancellableContinuation b) {
        this.b = b;
    }
}
