package unnamed;

import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a pipeline: serializer, context and stages. */
public final class xj4 {
    public final wy2 serializer;
    public final cq3 context;
    public final List stages;
    public final Object extra;
    public xj4(wy2 serializer, cq3 context, List stages, Object extra) { this.serializer = serializer; this.context = context; this.stages = stages; this.extra = extra; }
}
