/*
 * Holds one ECU's reply bytes, tagged with its appId and the protocol they came over. Decoders
 * read the bytes by position through byteAt.
 */
package unnamed;

import com.daltafen.core.obd.Protocol;

import java.util.List;

/**
 * The data bytes one ECU sent in reply, without the echoed prefix.
 */
public final class ResponseFrame2 {
    public final int appId;
    public final Protocol protocol;
    public final List<Integer> data;
    public final int size;

    public ResponseFrame2(int appId, Protocol protocol, List<Integer> data) {
        this.appId = appId;
        this.protocol = protocol;
        this.data = data;
        // The size is taken once, when the frame is built, from the list passed in.
        this.size = data.size();
    }

    public final int byteAt(int index) {
        // The Integer is unboxed. An index outside 0 to size - 1 throws IndexOutOfBoundsException.
        return this.data.get(index);
    }

    @Override
    public final String toString() {
        return "ResponseFrame2(appId=" + this.appId + ", protocol=" + this.protocol + ", data=" + this.data + ")";
    }
}
