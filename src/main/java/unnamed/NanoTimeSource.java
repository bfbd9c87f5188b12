package unnamed;

public final class NanoTimeSource extends pr5 {
    @Override // unnamed.pr5
    public final long a() {
        // Monotonic with an arbitrary origin; only differences between readings mean anything.
        return System.nanoTime();
    }
}
