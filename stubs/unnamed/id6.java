package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored write batch: id, local time, base writes and writes. */
public final class id6 {
    public int batchId;
    public rs5 localWriteTime;
    public List<gd6> baseWrites = new ArrayList<>();
    public List<gd6> writes = new ArrayList<>();
    public int A() { return batchId; }
    public rs5 B() { return localWriteTime; }
    public int z() { return baseWrites.size(); }
    public gd6 y(int i) { return baseWrites.get(i); }
    public int D() { return writes.size(); }
    public gd6 C(int i) { return writes.get(i); }
}
