package unnamed;

/** The DI provider type under the name the first commit uses: javax.inject.Provider. */
public interface Provider2 extends javax.inject.Provider {
}
