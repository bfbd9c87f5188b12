/*
 * Immutable value that pairs a list of addresses with their attributes and a service config
 * result. Equality, hashing and toString all use these three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddressGroup {
    public final List addresses;
    public final AddressAttributes attributes;
    public final ServiceConfigResult serviceConfig;

    public ResolvedAddressGroup(List list, AddressAttributes addressAttributes, ServiceConfigResult serviceConfigResult) {
        // The caller's list is copied before it is wrapped, so later changes to that list do not
        // reach this group, and nobody can modify addresses through it.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        // Attributes are checked for null here, while serviceConfig is stored as given and can be
        // null.
        NullChecks.checkNotNull(addressAttributes, "attributes");
        this.attributes = addressAttributes;
        this.serviceConfig = serviceConfigResult;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ResolvedAddressGroup)) {
            return false;
        }
        ResolvedAddressGroup resolvedAddressGroup = (ResolvedAddressGroup) obj;
        if (ObjectEquality.equal(this.addresses, resolvedAddressGroup.addresses) && ObjectEquality.equal(this.attributes, resolvedAddressGroup.attributes) && ObjectEquality.equal(this.serviceConfig, resolvedAddressGroup.serviceConfig)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal groups get equal hashes. Arrays.hashCode
        // accepts a null serviceConfig.
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
    }

    public final String toString() {
        FieldListing listing = ToStringHelpers.helperFor(this);
        listing.add(this.addresses, "addresses");
        listing.add(this.attributes, "attributes");
        listing.add(this.serviceConfig, "serviceConfig");
        return listing.toString();
    }
}
