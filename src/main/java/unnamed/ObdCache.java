package unnamed;

/**
 * The store the traffic log (ObdStatsTracker) is built with; the tracker keeps its entries itself,
 * so no member of it is called.
 */
public final class ObdCache {
}
