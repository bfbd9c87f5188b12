package unnamed;

/** Stand-in for the owner of a token refresher (library internal, renamed in the first commit). */
public class RefreshOwner {
    public final Object refresher;

    public RefreshOwner(Object refresher) {
        this.refresher = refresher;
    }
}
