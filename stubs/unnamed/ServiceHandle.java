package unnamed;

/** Stand-in for a library internal renamed in the first commit (a service handle a DI provider hands out). */
public interface ServiceHandle {
}
