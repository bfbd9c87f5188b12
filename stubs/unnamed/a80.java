package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for a shown cascading menu's record (appcompat internal, obfuscated name kept from the first commit). */
public final class a80 {
    public final MenuBuilder b;

    public a80(MenuBuilder b) {
        this.b = b;
    }
}
