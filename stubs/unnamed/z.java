package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for the cascading menu's delayed hover action (appcompat internal, obfuscated name kept
 * from the first commit): closes the menu shown after the hovered one and opens the hovered item's
 * submenu.
 */
public final class z implements Runnable {
    public final Object owner;
    public final a80 next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public z(Object owner, a80 next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
