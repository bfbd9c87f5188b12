/*
 * Describes one fault by code, ECU id and type, with -1 for unset numbers.
 */
package com.daltafen.history.sync.data

import com.daltafen.core.fault.FaultType

data class FaultData(
    val code: Int = -1,
    val ecuId: Int = -1,
    val type: FaultType = FaultType.CONFIRMED,
)
