package unnamed

/** Room DAO of FaultDescriptionsDatabase: one code's text in one language. */
interface FaultDescriptionDao {
    suspend fun getDescription(code: String, language: String): FaultDescription?
}
