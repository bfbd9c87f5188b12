package unnamed;

import java.util.Comparator;
import java.util.Objects;

/** One fault card on the home screen: the code's description and its type label. */
public final class HomeFaultItem {
    /** The carousel's order: by description, then by type label. */
    public static final Comparator<HomeFaultItem> ORDER = (a, b) -> {
        int byText = a.description.text.compareTo(b.description.text);
        return byText != 0 ? byText : Integer.compare(a.type.resId, b.type.resId);
    };

    public final FormattedValue description;
    public final UnitLabel type;

    public HomeFaultItem(FormattedValue description, UnitLabel type) {
        this.description = description;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HomeFaultItem)) {
            return false;
        }
        HomeFaultItem that = (HomeFaultItem) other;
        return description.equals(that.description) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(description, type);
    }
}
