package com.daltafen.history.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AutoMigration;
import unnamed.ClassReferences;
import unnamed.ConnectionConverter;
import unnamed.DaoFactory;
import unnamed.DatabaseOpenHelper;
import unnamed.HistoryDatabaseOpenHelper;
import unnamed.HistoryRepository;
import unnamed.StringSplitter;
import unnamed.TableInvalidationTracker;
import unnamed.TimestampConverter;
import unnamed.WorkManagerHolder;

public final class HistoryDatabase_Impl extends HistoryDatabase {

    /**
     * Holder 0 yields the HistoryRepository and holder 1 the ConnectionConverter; the getters
     * below cast accordingly.
     */
    public final WorkManagerHolder connectionDao = new WorkManagerHolder(new DaoFactory(this, 0));
    public final WorkManagerHolder faultActionDao = new WorkManagerHolder(new DaoFactory(this, 1));

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        ArrayList migrations = new ArrayList<>();
        // Migrations chain 1→2→3, so a version 1 database passes through both steps. Any new
        // version needs a step from 3.
        migrations.add(new AutoMigration(1, 2, 10));
        migrations.add(new AutoMigration(2, 3, 11));
        return migrations;
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        // Only these five tables are tracked for invalidation.
        return new TableInvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "connection", "fault_action", "fault", "uds_fault", "sync");
    }

    @Override
    public final DatabaseOpenHelper createOpenHelper() {
        return new HistoryDatabaseOpenHelper(this);
    }

    @Override
    public final Set getAutoMigrationSpecs() {
        // No auto-migration spec classes are needed by the migrations above.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap map = new LinkedHashMap<>();
        // Both DAO types declare TimestampConverter as a required converter.
        map.put(ClassReferences.get(HistoryRepository.class), StringSplitter.listOf(ClassReferences.get(TimestampConverter.class)));
        map.put(ClassReferences.get(ConnectionConverter.class), StringSplitter.listOf(ClassReferences.get(TimestampConverter.class)));
        return map;
    }

    @Override
    public final HistoryRepository connectionDao() {
        return (HistoryRepository) this.connectionDao.getValue();
    }

    @Override
    public final ConnectionConverter faultActionDao() {
        return (ConnectionConverter) this.faultActionDao.getValue();
    }
}
