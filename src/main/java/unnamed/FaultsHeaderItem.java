package unnamed;

/** The home faults section header; flag is true while a faults read is in progress. */
public final class FaultsHeaderItem {
    public final boolean flag;

    public FaultsHeaderItem(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FaultsHeaderItem && flag == ((FaultsHeaderItem) other).flag;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(flag);
    }
}
