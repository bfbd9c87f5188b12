package com.daltafen.history.sync.data

import com.daltafen.history.model.ConnectionStatus
import unnamed.DocumentIdField
import unnamed.ServerTimestampField
import unnamed.TimestampValue

/**
 * Every parameter has a default, so a no-argument constructor exists for deserialisation; -1
 * timestamps mean unset.
 */
data class Connection(
    val connectionStatus: ConnectionStatus = ConnectionStatus.SUCCESS,
    val startTimestamp: Long = -1,
    val endTimestamp: Long = -1,
    val faultsClearing: List<FaultsClearData> = emptyList(),
    val faultsReading: List<FaultsReadData> = emptyList(),
    val vin: String? = null,

    @field:DocumentIdField
    val documentId: String? = null,
    @field:ServerTimestampField
    val serverTimestamp: TimestampValue? = null,
)
