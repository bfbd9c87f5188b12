/*
 * Menu item value holding a label, an icon resource id and an action, with a key value handed to
 * its superclass.
 */
package unnamed;

public final class TextContextMenuItem extends qm5 {
    public final String label;
    public final int leadingIcon;
    public final c62 action;

    public TextContextMenuItem(Object value, String label, int iconRes, c62 action) {
        super(value);
        this.label = label;
        this.leadingIcon = iconRes;
        this.action = action;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.a);
        sb.append(", label=\"");
        sb.append(this.label);
        sb.append("\", leadingIcon=");
        return mu0.r(sb, this.leadingIcon, ')');
    }
}
