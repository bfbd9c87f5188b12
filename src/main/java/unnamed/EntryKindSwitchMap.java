package unnamed;

/** Maps {@link EntryKind} ordinals to switch case labels. */
public abstract class EntryKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$xj2;

    static {
        int[] map = new int[EntryKind.values().length];
        try {
            // Ordinal 2 maps to case 1; every other ordinal stays 0, which selects the default
            // branch.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$xj2 = map;
    }
}
