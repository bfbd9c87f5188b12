package com.daltafen.faults.description;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.FaultDescriptionDao;
import unnamed.FaultDescriptionsOpenHelper;
import unnamed.InMemoryFileSystem0;
import unnamed.bm4;
import unnamed.fh1;
import unnamed.vj5;
import unnamed.vz3;
import unnamed.xp2;

public final class FaultDescriptionsDatabase_Impl extends FaultDescriptionsDatabase {


    /**
     * getValue is cast to FaultDescriptionDao in descriptionDao, so the wrapped producer must
     * yield that type.
     */
    public final vj5 lazyDatabase = new vj5(new InMemoryFileSystem0(this, 18));

    @Override
    public final List c(LinkedHashMap specs) {
        // specs is ignored and a new empty list is returned on every call.
        return new ArrayList();
    }

    @Override
    public final xp2 d() {
        LinkedHashMap _shadowTablesMap = new LinkedHashMap();
        LinkedHashMap _viewTables = new LinkedHashMap();
        // Only the "descriptions" table is registered; there are no shadow tables or views, so
        // both maps stay empty.
        return new xp2(this, _shadowTablesMap, _viewTables, "descriptions");
    }

    @Override
    public final vz3 e() {
        return new FaultDescriptionsOpenHelper(this);
    }

    @Override
    public final Set i() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap j() {
        LinkedHashMap result = new LinkedHashMap();
        // One entry per DAO type; FaultDescriptionDao is the only one.
        result.put(bm4.a(FaultDescriptionDao.class), fh1.a);
        return result;
    }

    @Override
    public final FaultDescriptionDao descriptionDao() {
        return (FaultDescriptionDao) lazyDatabase.getValue();
    }
}
