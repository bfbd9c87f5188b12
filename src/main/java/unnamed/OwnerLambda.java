/*
 * A no-argument function whose result depends on kind: for kind 11, each invoke builds a new
 * ConnectionTelemetryDao around the owner, cast to ConnectionTelemetryDatabase.
 */
package unnamed;

import com.daltafen.connection.telemetry.database.ConnectionTelemetryDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas bound to an owner, told apart by kind. Kind 11: the ConnectionTelemetryDatabase's DAO.
 */
public final class OwnerLambda implements Function0 {
    public final Object owner;
    public final int kind;

    public OwnerLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                return new ConnectionTelemetryDao((ConnectionTelemetryDatabase) owner);
            default:
                // Other kinds fail only when invoked, not when constructed.
                throw new IllegalStateException("OwnerLambda kind " + kind);
        }
    }
}
