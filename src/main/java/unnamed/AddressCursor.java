package unnamed;

import java.net.SocketAddress;
import java.util.List;

/**
 * Walks the address groups one address at a time. A groupIndex equal to groups.size() marks the
 * end.
 */
public final class AddressCursor {
    public List groups;
    public int groupIndex;
    public int addressIndex;

    /**
     * Gets the current address
     *
     * @return The current address, or null if the cursor is past the end of the group list.
     */
    public SocketAddress current() {
        // Only groupIndex is checked here. addressIndex is expected to lie within the current
        // group.
        if (hasCurrent()) {
            return (SocketAddress) ((AddressGroup) this.groups.get(this.groupIndex)).addresses.get(this.addressIndex);
        }
        Failures.illegalState("Index is past the end of the address group list");
        return null;
    }

    /**
     * Advances the cursor to the next position
     *
     * @return true if the cursor pointing at a address after advancing, false if the cursor has reached the end.
     */
    public boolean next() {

        if (!hasCurrent()) {
            return false;
        }
        AddressGroup group = (AddressGroup) this.groups.get(this.groupIndex);
        int nextAddress = this.addressIndex + 1;
        this.addressIndex = nextAddress;
        // Example with group sizes [2, 1]: from (0,1), next moves to (1,0) and returns true.
        // Called again, it moves to (2,0) and returns false.
        if (nextAddress >= group.addresses.size()) {
            int nextGroup = this.groupIndex + 1;
            this.groupIndex = nextGroup;
            this.addressIndex = 0;
            if (nextGroup >= this.groups.size()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Indicates whether the cursor is currently pointing at an address
     *
     * @return True if the cursor is currently at an address.
     */
    public boolean hasCurrent() {
        return this.groupIndex < this.groups.size();
    }

    /**
     * Resets the cursor position to the first address
     */
    public void reset() {
        this.groupIndex = 0;
        this.addressIndex = 0;
    }

    /**
     * Moves this cursor to the address that matches {@code remoteAddress}, if present.
     *
     * @return {@code true} if the cursor was moved to an address that matches {@code remoteAddress}, otherwise {@code
     * false}.
     */
    public boolean seek(SocketAddress remoteAddress) {

        for (int group = 0; group < this.groups.size(); group++) {
            // The first match wins, searching groups in order and then addresses in order, using
            // the address's equals().
            int indexof = ((AddressGroup) this.groups.get(group)).addresses.indexOf(remoteAddress);
            if (indexof != -1) {
                this.groupIndex = group;
                this.addressIndex = indexof;
                return true;
            }
        }
        return false;
    }
}
