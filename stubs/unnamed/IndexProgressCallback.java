// Stand-in for a library internal that R8 lifted into MultiHandler's merged branches (see MultiHandlerInternals);
// in a file of its own because Kotlin finds a Java type only in a file of its name.
package unnamed;

/** A progress callback that is told of each new index, and of cancellation. */
interface IndexProgressCallback {
    void onIndexChanged(int index);

    void cancel();
}
