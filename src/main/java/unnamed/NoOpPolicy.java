package unnamed;

public final class NoOpPolicy extends PolicyBase {
	public static final NoOpPolicy INSTANCE = new NoOpPolicy();
}
