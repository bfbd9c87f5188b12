/*
 * Records one fault read at a timestamp, with its FaultData and UdsFaultData lists, both empty by
 * default.
 */
package com.daltafen.history.sync.data

data class FaultsReadData(
    val timestamp: Long = -1L,
    val faults: List<FaultData> = emptyList(),
    val udsFaults: List<UdsFaultData> = emptyList(),
)
