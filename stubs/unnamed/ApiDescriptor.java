package unnamed;

/** Stand-in for a Play services API descriptor (library internal, renamed in the first commit): the API's name. */
public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
