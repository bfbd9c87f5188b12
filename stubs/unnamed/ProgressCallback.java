package unnamed;

/** Stand-in for a library internal renamed in the first commit (an animation progress callback). */
public interface ProgressCallback {
    void onProgress(int currentFrame, float progress);
}
