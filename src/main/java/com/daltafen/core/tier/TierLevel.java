package com.daltafen.core.tier;

import fa.l_2;

import w3.a_2;

@l_2(generateAdapter = false)
public enum TierLevel {
    /**
     * Only ordinals order these constants: FREE is 0 and PRO is 1.
     */
    FREE,
    PRO;

    private static final Va.a_2 $ENTRIES = a_2.m(values());
}
