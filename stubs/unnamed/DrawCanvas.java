package unnamed;

/** Stand-in for a UI toolkit internal (renamed in the first commit): the canvas a draw scope transforms. */
public interface DrawCanvas {
    void translate(float dx, float dy);

    void rotate(float degrees);

    void scale(float scaleX, float scaleY);
}
