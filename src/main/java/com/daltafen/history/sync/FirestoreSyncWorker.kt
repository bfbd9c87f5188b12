package com.daltafen.history.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConnectionSyncManager
import unnamed.ErrorLogger

/**
 * Runs the sync for WorkManager and reports its outcome.
 */
class FirestoreSyncWorker(context: Context, parameters: WorkerParameters, @JvmField val dataSource: ConnectionSyncManager): CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val result = try {
            // The Result from sync() runs on the IO dispatcher and is returned unchanged.
            withContext(Dispatchers.IO) { dataSource.sync() }
        } catch (e: Exception) {
            // Any exception is logged and ends the work as failure, so WorkManager will not retry
            // this run.
            ErrorLogger.log(e)
            Result.failure()
        }

        return result
    }
}
