package com.daltafen.connection.telemetry.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassRefs;
import unnamed.ConnectionTelemetryDao;
import unnamed.EmptyList;
import unnamed.OpenHelperDelegate;
import unnamed.OwnerLambda;
import unnamed.TableObserverRegistry;
import unnamed.TelemetryOpenDelegate;
import unnamed.WorkManagerHolder;

public final class ConnectionTelemetryDatabase_Impl extends ConnectionTelemetryDatabase {

    public final WorkManagerHolder telemetryDaoLazy;

    public ConnectionTelemetryDatabase_Impl() {
        super();
        final int id = 11;
        // The holder wraps a lambda bound to this database. The DAO comes from the holder's
        // getValue() and is not constructed in this class.
        OwnerLambda telemetryDaoLambda = new OwnerLambda(this, id);
        telemetryDaoLazy = new WorkManagerHolder(telemetryDaoLambda);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final TableObserverRegistry createInvalidationTracker() {
        // connection_telemetry is the only table the tracker observes. The shadow-table and view
        // maps are left empty.
        String sql = "connection_telemetry";
        LinkedHashMap shadowTables = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new TableObserverRegistry(this, shadowTables, viewTables, sql);
    }

    @Override
    public final OpenHelperDelegate createOpenDelegate() {
        return new TelemetryOpenDelegate(this);
    }

    @Override
    public final Set requiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap requiredTypeConverters() {
        // Keyed by the DAO class reference, with EmptyList.INSTANCE as its value.
        LinkedHashMap daoMap = new LinkedHashMap();
        daoMap.put(ClassRefs.get(ConnectionTelemetryDao.class), EmptyList.INSTANCE);
        return daoMap;
    }

    @Override
    public final ConnectionTelemetryDao getConnectionTelemetryDao() {
        // This cast is unchecked. A holder value that is not a ConnectionTelemetryDao throws
        // ClassCastException here.
        return (ConnectionTelemetryDao) telemetryDaoLazy.getValue();
    }
}
