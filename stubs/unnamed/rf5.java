package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored structured query. */
public final class rf5 {
    public static final class Limit {
        public long value;
        public long w() { return value; }
    }
    public static final class Cursor {
        public Object values;
        public boolean before;
        public Object c() { return values; }
        public boolean w() { return before; }
    }
    public List<ye5> from = new ArrayList<>();
    public Object where;
    public List<mf5> orderBy = new ArrayList<>();
    public Limit limit;
    public Cursor startAt;
    public Cursor endAt;
    public int D() { return from.size(); }
    public ye5 C() { return from.get(0); }
    public boolean M() { return where != null; }
    /**
     * An unset where, limit or cursor gives null in this stub, unlike protobuf getters, which
     * return the default instance.
     */
    public Object I() { return where; }
    public int G() { return orderBy.size(); }
    public mf5 F(int i) { return orderBy.get(i); }
    public boolean K() { return limit != null; }
    public Limit E() { return limit; }
    public boolean L() { return startAt != null; }
    public Cursor H() { return startAt; }
    public boolean J() { return endAt != null; }
    public Cursor B() { return endAt; }
}
