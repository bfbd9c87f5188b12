/*
 * A parse result for a NO DATA reply, keeping the protocol it came under.
 */
package unnamed;

import com.daltafen.core.obd.Protocol;

/**
 * The adapter answered NO DATA.
 */
public final class NoDataResult extends ParseResult {
    public final Protocol protocol;

    public NoDataResult(Protocol protocol) {
        this.protocol = protocol;
    }

    /**
     * Not empty: a NO DATA reply still counts as an answer.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return "NO DATA";
    }
}
