package unnamed;

/** Stand-in for a library internal (obfuscated name kept from the first commit): a middle-out stack-trace trimmer keeping at most maxFrames frames, half from each end. */
public final class rm1 implements qb5 {
    public final int maxFrames;

    public rm1(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] h(StackTraceElement[] elements) {
        if (elements.length <= maxFrames) {
            return elements;
        }
        int head = maxFrames / 2;
        int tail = maxFrames - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
