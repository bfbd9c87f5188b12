package unnamed

/**
 * Room DAO reading the faults of one fault action for the history screens; ConnectionConverter is
 * its generated implementation.
 */
interface FaultActionDao {
    suspend fun getFaults(actionId: Long): List<FaultRecord>

    suspend fun getUdsFaults(actionId: Long): List<UdsFaultRecord>
}
