package unnamed;

/** Stand-in for a text-field icon callback (library internal, renamed in the first commit) that refreshes an icon's tooltip. */
public interface TooltipUpdater {
    void updateTooltip();
}
