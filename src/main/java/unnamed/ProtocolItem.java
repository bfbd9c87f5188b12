package unnamed;

import com.daltafen.core.obd.Protocol;

/** An OBD protocol row: the settings row (selected unused) or a bottom-sheet option flagged when it is the stored one. */
public final class ProtocolItem {
    public final Protocol protocol;
    public final boolean selected;

    public ProtocolItem(Protocol protocol) {
        this(protocol, false);
    }

    public ProtocolItem(Protocol protocol, boolean selected) {
        this.protocol = protocol;
        this.selected = selected;
    }
}
