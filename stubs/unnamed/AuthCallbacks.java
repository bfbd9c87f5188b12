// Stand-in for a library internal that R8 lifted into MultiHandler's merged branches (see MultiHandlerInternals);
// in a file of its own because Kotlin finds a Java type only in a file of its name.
package unnamed;


/** Receives an account answer or an error message. */
interface AuthCallbacks {
    void onUpdate(StringFactory response);

    void onFailure(String message);
}
