/*
 * Concrete Room database for fault descriptions, with a single table, "descriptions". The first
 * descriptionDao call creates the data access object, and later calls reuse it. There are no
 * auto-migrations and no type converters. Schema opening is handed to FaultDescriptionsOpenHelper,
 * and clearing empties the one table.
 */
package com.daltafen.faults.description;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.FaultDescriptionDao;
import unnamed.FaultDescriptionDao_Impl;
import unnamed.FaultDescriptionsOpenHelper;

public final class FaultDescriptionsDatabase_Impl extends FaultDescriptionsDatabase {


    /**
     * Holds the data access object until first use; getValue builds it once, so every
     * descriptionDao call returns the same instance.
     */
    public final Lazy lazyDatabase = LazyKt.lazy(() -> new FaultDescriptionDao_Impl(this));

    @Override
    public final List createAutoMigrations(Map specs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap _shadowTablesMap = new LinkedHashMap();
        LinkedHashMap _viewTables = new LinkedHashMap();
        // There are no shadow or view tables, so only changes to "descriptions" mark observers as
        // invalid.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "descriptions");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Creating and opening the schema is left to FaultDescriptionsOpenHelper, which receives
        // this database.
        return new FaultDescriptionsOpenHelper(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap result = new LinkedHashMap();
        // The data access object is registered with an empty list, meaning it needs no type
        // converters.
        result.put(Reflection.getOrCreateKotlinClass(FaultDescriptionDao.class), CollectionsKt.emptyList());
        return result;
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row of "descriptions", the only table named.
        performClear(false, "descriptions");
    }

    @Override
    public final FaultDescriptionDao descriptionDao() {
        return (FaultDescriptionDao) lazyDatabase.getValue();
    }
}
