/*
 * Runnable that passes one stored int to one of three targets, chosen by kind when it runs.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public DispatchRunnable3(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // kind 0 treats the AutofillHost's delegate as a StringSplitter and skips a null one; kind
        // 1 updates a FormatHolder; any other kind selects on an IndexSelector. A target of the
        // wrong class for its kind fails with ClassCastException at run time.
        switch (kind) {
            case 0:
                StringSplitter splitter = (StringSplitter) ((AutofillHost) target).delegate;
                if (splitter != null) {
                    splitter.handle(value);
                }
                return;
            case 1:
                ((FormatHolder) target).update(value);
                return;
            default:
                ((IndexSelector) target).select(value);
                return;
        }
    }
}
