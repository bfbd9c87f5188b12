package unnamed;

/** Stand-in for a Play services client (library internal, renamed in the first commit): its service proxy. */
public class ServiceClient {
    public final ServiceProxy serviceProxy;

    public ServiceClient(ServiceProxy serviceProxy) {
        this.serviceProxy = serviceProxy;
    }

    public Object getServiceProxy() {
        return serviceProxy;
    }
}
