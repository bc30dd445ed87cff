package unnamed

import java.time.Duration

class RemoteSessionClient(val repository: AccountRepository) {
    val limiter = ChannelLimiter(CombiningFlow(1, KotlinFoundation.createFlow(ProducerTask(3, this))), 2)

    companion object {
        private val duration: Duration = AccountRepository.DURATION
    }

    suspend fun sendRequest(session: SessionRequest, request: RequestInfo): SessionResponse {
        this.repository.ensureSessionCurrent(session)
        val response = this.repository.submitForm(request)
        // The session is checked both before and after the submission, so a response is returned
        // only if the session was still current once it arrived.
        this.repository.ensureSessionCurrent(session)
        return response as SessionResponse
    }
}
