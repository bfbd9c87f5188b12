package unnamed;

/** Stand-in for the Play services module API descriptor (library internal, renamed in the first commit). */
public final class ApiDescriptors {
    public static final ApiDescriptor API = new ApiDescriptor("ModuleInstall.API");

    private ApiDescriptors() {
    }
}
