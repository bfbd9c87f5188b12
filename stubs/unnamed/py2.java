package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for a UI toolkit controller (library internal, obfuscated in the first commit): g holds whether it is done, c the callback to run while not. */
public class py2 {
    public final MutableState<Boolean> g = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public wl0 c;
}
