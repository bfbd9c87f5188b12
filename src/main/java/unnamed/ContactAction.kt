package unnamed

/** What the contact screen asks its activity to do: send the mail, or close. */
sealed interface ContactAction

/** Open the mail app with this subject, message and diagnostics. */
class SendEmailAction(@JvmField val subject: String, @JvmField val message: String, @JvmField val diagnostics: String) : ContactAction

/** Leave the contact screen. */
object CloseContactAction : ContactAction
