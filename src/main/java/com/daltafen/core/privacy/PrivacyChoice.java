package com.daltafen.core.privacy;

import fa.l_2;

import w3.a_2;

@l_2(generateAdapter = false)
public enum PrivacyChoice {
    OPT_IN_V1,
    OPT_OUT,
    NOT_DECIDED;

    /**
     * $ENTRIES is built once from values() when the enum class initializes.
     */
    private static final Va.a_2 $ENTRIES = a_2.m(values());
}
