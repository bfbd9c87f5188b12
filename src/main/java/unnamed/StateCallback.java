/*
 * Receives integer progress updates and a completion notice through onDone.
 */
package unnamed;

public interface StateCallback {
    void setProgress(int progress);

    void onDone();
}
