package com.daltafen.core.units;

import unnamed.cu2;
import unnamed.si1;
import unnamed.ti1;

@cu2(generateAdapter = false)
public enum UnitsSystem {
    METRIC,
    IMPERIAL,
    ;

    private static final si1 $ENTRIES;

    static {
        // Built once, when the class initializes, from a single values() call.
        $ENTRIES = new ti1(values());
    }
}
