/*
 * Runnable whose behaviour is fixed by the constructor overload used. Only the Throwable overload
 * makes run report a keepalive failure through the connection.
 */
package unnamed;

public final class KeepAliveRunnable implements Runnable {

    public final ew2 connection;
    /**
     * 0 from the long overload, 1 from the Throwable overload.
     */
    public final int kind;

    public KeepAliveRunnable(ew2 connection, long arg) {
        this.kind = 0;
        this.connection = connection;
    }

    public KeepAliveRunnable(ew2 connection, Throwable cause) {
        this.kind = 1;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Only dereferences connection, so a null connection throws a NullPointerException
            // here.
            case 0:
                connection.getClass();
                return;
            // Any kind other than 0 passes the failure message to connection.a.b.
            default:
                ((rv3) connection.a.b)
                        .b(id5.n
                                .g("Keepalive failed. The connection is likely gone"));
        }
    }
}
