package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): a draw context, its canvas and its packed size. */
public interface DrawScopeHost {
    DrawCanvas getSessionSource();

    long getCreatedAt();

    void setCreatedAt(long size);
}
