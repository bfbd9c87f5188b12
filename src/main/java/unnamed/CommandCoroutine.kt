/*
 * Adapts a stored function to a flow step: depending on the variant, it applies the function to
 * the argument as a whole or to five values unpacked from an array, then emits the result to the
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CommandCoroutine(private val variant: Int, private val target: Function<*>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, arguments: Any?) {
        if (this.variant == 0) {
            val transform = this.target as suspend (Any?) -> Any?
            val result = transform(arguments)
            collector.emit(result)
        } else {
            // Any variant other than 0 expects an array of at least five entries in this order; a
            // wrong type or a shorter array throws before the function is called.
            val values = arguments as Array<*>
            val transform = this.target as suspend (
                RolloutAssignment,
                ConnectionState,
                ReadState,
                ReaderStatus,
                List<*>
            ) -> Any?
            val firstArg = values[0] as RolloutAssignment
            val secondArg = values[1] as ConnectionState
            val thirdArg = values[2] as ReadState
            val fourthArg = values[3] as ReaderStatus
            val fifthArg = values[4] as List<*>
            val invokeResult = transform(
                firstArg,
                secondArg,
                thirdArg,
                fourthArg,
                fifthArg
            )
            collector.emit(invokeResult)
        }
    }
}
