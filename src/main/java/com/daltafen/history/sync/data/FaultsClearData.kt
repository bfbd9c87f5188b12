/*
 * Records one fault clearing by its timestamp, with -1 when unset.
 */
package com.daltafen.history.sync.data

data class FaultsClearData(
    val timestamp: Long = -1L,
)
