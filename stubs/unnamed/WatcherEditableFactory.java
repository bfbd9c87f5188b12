package unnamed;

import android.text.Editable;

/** Stand-in for a library internal renamed in the first commit (the emoji library's editable factory, shared by every watched edit text). */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class watcherClass;
}
