package unnamed

import java.time.Duration

class RemoteSessionClient(@JvmField val repository: AccountRepository) {
    /** The signed-in account that push registration runs for. */
    val connection = SessionConnection(repository)

    companion object {
        private val duration: Duration = AccountRepository.DEFAULT_DURATION
    }

    suspend fun sendRequest(session: SessionRequest, request: RequestInfo): SessionResponse {
        this.repository.ensureSessionCurrent(session)
        val response = this.repository.submitForm(request)
        // The session is checked both before and after the submission, so a response is returned
        // only if the session was still current once it arrived.
        this.repository.ensureSessionCurrent(session)
        return response as SessionResponse
    }

    /** After a registration was sent: throws CancellationException when another account has signed in meanwhile. */
    fun onAccountInvalid(account: SessionRequest) = repository.ensureSessionCurrent(account)
}
