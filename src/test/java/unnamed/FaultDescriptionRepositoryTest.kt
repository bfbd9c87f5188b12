/*
 * Opens the description database through FaultDescriptionRepository.openDatabase and checks that a
 * listed code gets its text while a code with no entry gives null.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FaultDescriptionRepositoryTest {

    @Test
    fun describesCodeFromShippedDatabase() = runBlocking {
        val database = FaultDescriptionRepository.openDatabase(RuntimeEnvironment.getApplication())
        val repository = FaultDescriptionRepository(database.descriptionDao())
        assertEquals("Oxygen sensor circuit slow response (bank 1 sensor 1)", repository.getDescription("P0133")?.text)
        assertNull(repository.getDescription("P3300"))
        database.close()
    }
}
