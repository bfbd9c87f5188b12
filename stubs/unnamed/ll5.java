package unnamed;

import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a query target. */
public final class ll5 {
    public final po4 path;
    public final String collectionGroup;
    public final List filters;
    public final List orderBy;
    public final long limit;
    public final o20 startAt;
    public final o20 endAt;
    public ll5(po4 path, String collectionGroup, List filters, List orderBy, long limit, o20 startAt, o20 endAt) {
        this.path = path; this.collectionGroup = collectionGroup; this.filters = filters; this.orderBy = orderBy;
        this.limit = limit; this.startAt = startAt; this.endAt = endAt;
    }
}
