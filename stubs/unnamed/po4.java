package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a slash-separated resource path; a holds its segments. */
public final class po4 implements Comparable<po4> {
    public static final po4 b = new po4(new ArrayList<>());
    public final List<String> a;
    public po4(List<String> segments) { this.a = segments; }
    public static po4 q(String path) {
        ArrayList<String> segments = new ArrayList<>();
        for (String s : path.split("/")) { if (!s.isEmpty()) segments.add(s); }
        return new po4(segments);
    }
    /** The last segment. */
    public String m() { return a.get(a.size() - 1); }
    /** The path without its last segment. */
    public Object p() { return new po4(new ArrayList<>(a.subList(0, a.size() - 1))); }
    /** The path with segment appended. */
    public Object b(String segment) { ArrayList<String> s = new ArrayList<>(a); s.add(segment); return new po4(s); }
    /** The path without its first count segments. */
    public po4 popFirst(int count) { return new po4(new ArrayList<>(a.subList(count, a.size()))); }
    @Override public int compareTo(po4 o) { return toString().compareTo(o.toString()); }
    @Override public boolean equals(Object o) { return o instanceof po4 && ((po4) o).a.equals(a); }
    @Override public int hashCode() { return a.hashCode(); }
    @Override public String toString() { return String.join("/", a); }
}
