/*
 * Runs the wrapped worker's doWork for any index except 0, which throws IllegalStateException.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerJob(
    private val worker: CoroutineWorker,
    private val index: Int
) {

    suspend fun run(): Any? {

        return when (index) {

            0 -> {
              error("Not implemented")

            }

            else -> worker.doWork()
        }
    }
}
