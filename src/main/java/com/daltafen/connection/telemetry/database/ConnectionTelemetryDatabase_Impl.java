/*
 * Room database implementation over the single table connection_telemetry. The DAO is built lazily
 * on the first getConnectionTelemetryDao call. The invalidation tracker and clearAllTables both
 * name only that table, and the open delegate comes from TelemetryOpenDelegate. No
 * auto-migrations, migration specs or type converters are declared, so those methods return empty
 * collections.
 */
package com.daltafen.connection.telemetry.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.ConnectionTelemetryDao;
import unnamed.OwnerLambda;
import unnamed.TelemetryOpenDelegate;

public final class ConnectionTelemetryDatabase_Impl extends ConnectionTelemetryDatabase {

    /**
     * Holds the DAO until first use; the same instance is returned on every later call.
     */
    public final Lazy telemetryDaoLazy;

    public ConnectionTelemetryDatabase_Impl() {
        super();
        final int id = 11;
        OwnerLambda telemetryDaoLambda = new OwnerLambda(this, id);
        // Kotlin's default lazy is synchronized, so concurrent first calls still produce one DAO
        // instance.
        telemetryDaoLazy = LazyKt.lazy(telemetryDaoLambda);
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        String sql = "connection_telemetry";
        LinkedHashMap shadowTables = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Shadow-table and view maps are empty, so the tracker observes only the
        // connection_telemetry table named in sql.
        return new InvalidationTracker(this, shadowTables, viewTables, sql);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new TelemetryOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Keyed by the DAO class reference, with an empty list as its value.
        LinkedHashMap daoMap = new LinkedHashMap();
        daoMap.put(Reflection.getOrCreateKotlinClass(ConnectionTelemetryDao.class), CollectionsKt.emptyList());
        return daoMap;
    }

    @Override
    public final void clearAllTables() {
        // false tells Room there are no foreign keys to disable while clearing, and only
        // connection_telemetry is emptied; a new table would need adding both here and to the
        // tracker.
        performClear(false, "connection_telemetry");
    }

    @Override
    public final ConnectionTelemetryDao getConnectionTelemetryDao() {
        // The cast relies on the lazy's producer yielding a ConnectionTelemetryDao.
        return (ConnectionTelemetryDao) telemetryDaoLazy.getValue();
    }
}
