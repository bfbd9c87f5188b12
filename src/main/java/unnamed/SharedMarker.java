package unnamed;

/** An event the faults history screen sends through its view model's event flow. */
public interface SharedMarker {
}
