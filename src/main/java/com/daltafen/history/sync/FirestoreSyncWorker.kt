/*
 * Runs a background job that calls two ConnectionSyncManager steps, in order, on the IO dispatcher
 * and turns the outcome into a WorkManager Result.
 */
package com.daltafen.history.sync

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConnectionSyncManager

class FirestoreSyncWorker(context: Context, parameters: WorkerParameters, @JvmField val dataSource: ConnectionSyncManager): CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val result = try {
            // Download, then upload, on the IO dispatcher; a stopped worker skips what is left.
            withContext(Dispatchers.IO) {
                if (!isStopped) dataSource.syncConnections()
                if (!isStopped) dataSource.processScheduledConnections()
                Result.success()
            }
        } catch (e: Exception) {
            Log.e("FirestoreSyncWorker", "Sync failed", e)
            Result.failure()
        }

        return result
    }
}
