/*
 * Holds a content source, layout parameters and an optional icon resource, all fixed at
 * construction. getContent returns the content source unchanged and getIconRes returns the icon,
 * which can be null.
 */
package unnamed;

public final class ConfigurableDrawableItem extends ItemBase {
    public final Integer iconRes;
    public final ItemContentSource contentSource;
    public final ItemLayout layoutParams;

    @Override // unnamed.ItemBase
    public final ItemContent getContent() {
        return this.contentSource;
    }

    @Override // unnamed.ItemBase
    public final Integer getIconRes() {
        return this.iconRes;
    }

    public ConfigurableDrawableItem(ItemContentSource contentSource, ItemLayout layoutParams, Integer iconRes) {
        this.contentSource = contentSource;
        this.layoutParams = layoutParams;
        this.iconRes = iconRes;
    }
}
