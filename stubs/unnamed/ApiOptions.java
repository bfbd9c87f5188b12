package unnamed;

/** Stand-in for Play services API options (library internal, renamed in the first commit). */
public class ApiOptions {
}
