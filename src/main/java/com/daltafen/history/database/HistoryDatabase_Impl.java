/*
 * Concrete Room database with five tables: connection, fault_action, fault, uds_fault and sync. It
 * lists these tables for change tracking and clearing, supplies two auto-migrations and hands
 * schema creation and opening to HistoryDatabaseOpenHelper. Each DAO accessor returns an object
 * that DaoFactory builds lazily on first call and that is reused afterwards. Both DAO types are
 * registered as using TimestampConverter.
 */
package com.daltafen.history.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AutoMigration;
import unnamed.ConnectionConverter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.DaoFactory;
import unnamed.HistoryDatabaseOpenHelper;
import unnamed.HistoryRepository;
import unnamed.TimestampConverter;

public final class HistoryDatabase_Impl extends HistoryDatabase {

    /**
     * Kotlin's default lazy is synchronized, so each DAO is built once even if first requested
     * from several threads.
     */
    public final Lazy connectionDao = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy faultActionDao = LazyKt.lazy(new DaoFactory(this, 1));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // A new list is built on each call, and the autoMigrationSpecs map is not consulted.
        ArrayList migrations = new ArrayList<>();
        migrations.add(new AutoMigration(1, 2, 10));
        migrations.add(new AutoMigration(2, 3, 11));
        return migrations;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only these five table names are tracked for change notifications; a new table must be
        // listed here to notify observers.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "connection", "fault_action", "fault", "uds_fault", "sync");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new HistoryDatabaseOpenHelper(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // No auto-migration spec classes are required, so the set is empty.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap<>();
        // Keys are the DAO types, and each maps to the converter types it uses.
        map.put(Reflection.getOrCreateKotlinClass(HistoryRepository.class), CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(TimestampConverter.class)));
        map.put(Reflection.getOrCreateKotlinClass(ConnectionConverter.class), CollectionsKt.listOf(Reflection.getOrCreateKotlinClass(TimestampConverter.class)));
        return map;
    }

    @Override
    public final void clearAllTables() {
        // Clears the same five tables that the invalidation tracker lists; a table added to one
        // list needs adding to the other.
        performClear(true, "connection", "fault_action", "fault", "uds_fault", "sync");
    }

    @Override
    public final HistoryRepository connectionDao() {
        // The cast is needed because the Lazy field is untyped; DaoFactory built with 0 must
        // produce a HistoryRepository.
        return (HistoryRepository) this.connectionDao.getValue();
    }

    @Override
    public final ConnectionConverter faultActionDao() {
        return (ConnectionConverter) this.faultActionDao.getValue();
    }
}
