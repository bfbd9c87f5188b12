/*
 * ResultPicker that returns the same stored Status from every pick, whatever the context. kind
 * only changes toString: 0 builds the text with a DescriptionBuilder holding a result entry, any
 * other value gives a plain FixedResultPicker(...) string.
 */
package unnamed;

public final class FixedResultPicker extends ResultPicker {
    public final Status result;
    public final int kind;

    public FixedResultPicker(Status status, int i) {
        this.kind = i;
        // Both branches run the same check and store the same field, so kind has no effect on
        // construction.
        switch (i) {
            case 1:
                CommonUtils.checkNotNull(status, "result");
                this.result = status;
                break;
            default:
                CommonUtils.checkNotNull(status, "result");
                this.result = status;
                break;
        }
    }

    @Override
    public final Status pick(PickContext context) {
        // Every kind returns the stored result, and the context is not read.
        switch (this.kind) {
            case 0:
            default:
                return result;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Status status = this.result;
        switch (i) {
            case 0:
                DescriptionBuilder builder = new DescriptionBuilder(FixedResultPicker.class.getSimpleName());
                builder.add(status, "result");
                return builder.toString();
            default:
                return "FixedResultPicker(" + status + ")";
        }
    }
}
