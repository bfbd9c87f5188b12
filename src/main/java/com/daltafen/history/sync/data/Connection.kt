/*
 * Maps one connection record to and from Firestore. Every field has a default, so Firestore can
 * build it with no arguments, and -1 marks unset times.
 */
package com.daltafen.history.sync.data

import com.daltafen.history.model.ConnectionStatus
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp

data class Connection(
    val connectionStatus: ConnectionStatus = ConnectionStatus.SUCCESS,
    val startTimestamp: Long = -1,
    val endTimestamp: Long = -1,
    val faultsClearing: List<FaultsClearData> = emptyList(),
    val faultsReading: List<FaultsReadData> = emptyList(),
    val vin: String? = null,

    @field:DocumentId
    val documentId: String? = null,
    @field:ServerTimestamp
    val serverTimestamp: Timestamp? = null,
)
