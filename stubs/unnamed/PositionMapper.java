package unnamed;

/** Stand-in for the UI toolkit's screen-to-local position mapping (library internal, renamed in the first commit). */
public interface PositionMapper {
    long toLocal(long screenPosition);
}
