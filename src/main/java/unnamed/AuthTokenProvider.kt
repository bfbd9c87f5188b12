package unnamed

/** The signed-in user whose history is synced; null when nobody is signed in. */
fun interface AuthTokenProvider {
    fun getUserId(): String?
}
