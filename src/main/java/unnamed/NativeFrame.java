/*
 * Value type for one stack frame: program counter, symbol, an optional file, offset and
 * importance. equals compares all five fields, with a null-safe check on the file. hashCode folds
 * each long into an int and mixes the fields with the multiplier 1000003. toString prints every
 * field.
 */
package unnamed;

public final class NativeFrame extends StackFrame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public NativeFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StackFrame) {
            NativeFrame that = (NativeFrame) (StackFrame) o;
            if (this.pc == that.pc && this.symbol.equals(that.symbol)) {
                String str = this.file;
                // The file may be null, and two null files match.
                if (str == null ? that.file == null : str.equals(that.file)) {
                    if (this.offset == that.offset && this.importance == that.importance) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long pcValue = this.pc;
        // Folds the long by XORing its high 32 bits into its low ones and keeping the low int. For
        // example, a pc of 0x100000002 gives 1 ^ 2, which is 3.
        int hash = (int) ((pcValue >>> 32) ^ pcValue);
        int hashCode = (((hash ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        // A null file adds 0 to the hash, in line with the null-safe check in equals.
        int fileHash = str == null ? 0 : str.hashCode();
        long offsetValue = this.offset;
        // The offset is folded the same way as the pc, and importance is XORed in last without
        // further mixing.
        return ((((fileHash ^ hashCode) * 1000003) ^ ((int) ((offsetValue >>> 32) ^ offsetValue))) * 1000003) ^ this.importance;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Frame{pc=").append(pc).append(", symbol=").append(symbol)
                .append(", file=").append(file).append(", offset=").append(offset).append(", importance=");
        return FormatUtils.appendIntAndSuffix(importance, "}", builder);
    }
}
