/*
 * Posts the JSON string stored under the input key as an event through a Retrofit service, running
 * synchronously inside a WorkManager worker.
 */
package com.daltafen.monitor

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit

class ConnectionMonitorWorker(appContext: Context, workerParams: WorkerParameters) : Worker(
    appContext,
    workerParams
) {


    override fun doWork(): Result {
        try {
            val eventPayload = inputData.getString("EVENT_PAYLOAD")
            // A missing payload skips the request and still reports success.
            eventPayload?.let {
                val eventService = retrofit.create(EventService::class.java)
                val body = RequestBody.create(MediaType.parse("application/json"), it)
                eventService.postEvent(body).execute()
            }
        } catch (e: Exception) {
            // Only a thrown exception gives failure; an HTTP error status returned by execute()
            // still ends in success.
            return Result.failure()
        }
        return Result.success()
    }

    companion object {
        /**
         * Held in the companion object, so every worker instance shares one client.
         */
        private val retrofit = Retrofit.Builder()
            .baseUrl("https://monitor-backend.example/")
            .build()
    }
}
