package unnamed;

/** Stand-in for a library mapping function (library internal, renamed in the first commit). */
public interface Mapper {
    Object apply(Object value);
}
