package unnamed;

/** The source value a StateMappingViewModel maps into its UI state. */
public interface SourceData {
}
