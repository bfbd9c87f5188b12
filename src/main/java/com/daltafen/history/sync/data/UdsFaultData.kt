/*
 * Describes one UDS fault by code, failure-type byte, status byte and ECU id, each -1 when unset.
 */
package com.daltafen.history.sync.data

data class UdsFaultData(
    val code: Int = -1,
    val failureTypeByte: Int = -1,
    val statusByte: Int = -1,
    val ecuId: Int = -1,
)
