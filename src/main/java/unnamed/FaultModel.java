package unnamed;

/**
 * One stored fault code as the faults list shows it (epoxy_item_fault): the code, its title and
 * description; key identifies it in the list.
 */
public final class FaultModel {
    public final String key;
    public final DisplayText code;
    public final DisplayText title;
    public final DisplayText description;

    public FaultModel(String key, DisplayText code, DisplayText title, DisplayText description) {
        this.key = key;
        this.code = code;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FaultModel)) {
            return false;
        }
        FaultModel that = (FaultModel) other;
        return key.equals(that.key) && java.util.Objects.equals(code, that.code)
                && java.util.Objects.equals(title, that.title) && java.util.Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, code, title, description);
    }
}
