/*
 * Applies a transform to the held value under a lock, writing and keeping the result only while
 * initState is false.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SafeDataUpdater(
    val dataStore: DataLock,
    val initState: Ref.BooleanRef,
    val valueHolder: Ref.ObjectRef<Any?>,
    val dataWriter: DataWriter
) {
    suspend fun updateData(transform: DataTransform): Any? {
        dataStore.lock()
        try {
            if (initState.element) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }

            val newValue = transform(valueHolder.element)

            // A result equal to the held value skips the write and keeps the old instance.
            if (newValue != valueHolder.element) {
                dataWriter.writeData(newValue, false)
                valueHolder.element = newValue
            }

            return valueHolder.element
        } finally {
            // Runs even when the check, transform or write throws, so the lock is released.
            dataStore.unlock(null)
        }
    }
}
