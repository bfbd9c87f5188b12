package com.daltafen.history.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import unnamed.ConnectionSyncManager

/** Builds FirestoreSyncWorker with its ConnectionSyncManager; other workers are left to the default factory. */
class SyncWorkerFactory(private val syncManager: () -> ConnectionSyncManager) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        if (workerClassName == FirestoreSyncWorker::class.java.name) FirestoreSyncWorker(appContext, workerParameters, syncManager()) else null
}
