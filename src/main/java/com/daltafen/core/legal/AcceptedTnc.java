package com.daltafen.core.legal;

import fa.l_2;

import w3.a_2;

@l_2(generateAdapter = false)
public enum AcceptedTnc {
    /**
     * Each constant carries an explicit level; getLevel returns that number, not the ordinal.
     */
    NONE(0),
    V1(1);

    private static final Va.a_2 $ENTRIES = a_2.m(values());
    private final int level;

    AcceptedTnc(int i) {
        this.level = i;
    }

    public final int getLevel() {
        return this.level;
    }
}
