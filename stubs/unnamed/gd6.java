package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a document-database client internal (obfuscated name kept from the first commit): a stored write: a set/patch (K) or a transform (J) with field transforms. */
public final class gd6 {
    public static final class Transform {
        public final List transforms = new ArrayList();
        public List v() { return transforms; }
    }
    public boolean isTransform;
    public boolean isUpdate;
    public final Transform transform = new Transform();
    public boolean J() { return isTransform; }
    public boolean K() { return isUpdate; }
    public Transform D() { return transform; }
    /** A builder starting from a copy of write. */
    public static f82 N(gd6 write) {
        gd6 copy = new gd6();
        copy.isTransform = write.isTransform;
        copy.isUpdate = write.isUpdate;
        copy.transform.transforms.addAll(write.transform.transforms);
        return new f82(copy);
    }
    /** Adds a field transform to write. */
    public static void v(gd6 write, eb1 transform) { write.transform.transforms.add(transform); }
}
