/*
 * Sends authentication and pairing requests as JSON. Each method builds a payload object, encodes
 * it with TimestampParser.lazyFormatter using that payload's serializer, and posts the text
 * through a transport on a fixed route. submitPairRequest decodes its reply with PairResponse's
 * serializer; the other methods use EmptyResult.
 */
package unnamed

class JsonRequestClient(val primaryTransport: MobileApiClient, val secondaryTransport: MobileApiClient, val fallbackTransport: MobileApiClient) {
    companion object {
        private val mediaType: ContentType = MobileApiClient.JSON_MEDIA_TYPE

        /**
         * Goes through primaryTransport to AuthLogin with no handler and returns whatever
         * requestOn returns.
         */
        suspend fun submitPairRequest(client: JsonRequestClient, first: String, second: String): Any? {
            val transport = client.primaryTransport
            val route = AuthLogin.INSTANCE
            val payload = PairPayload(first, second)
            return transport.requestOn(route, TimestampParser.lazyFormatter.encodeToString(PairPayload.serializer(), payload), PairResponse.serializer(), null)
        }
    }

    /**
     * This method and the next two go through secondaryTransport and pass the caller's handler on
     * to requestOn.
     */
    suspend fun sendPairedRequest(first: String, second: String, handler: ResponseHandler) {
        val route = PairEndpoint
        val payload = CredentialsPayload(first, second)
        val body = TimestampParser.lazyFormatter.encodeToString(CredentialsPayload.serializer(), payload)
        val resultSerializer = EmptyResult
        this.secondaryTransport.requestOn(route, body, resultSerializer, handler)
    }

    suspend fun sendSingleRequest(value: String, handler: ResponseHandler) {
        val route = AuthVerifyEmail.INSTANCE
        val payload = SinglePayload(value)
        val body = TimestampParser.lazyFormatter.encodeToString(SinglePayload.serializer(), payload)
        val resultSerializer = EmptyResult
        this.secondaryTransport.requestOn(route, body, resultSerializer, handler)
    }

    suspend fun sendTokenRequest(value: String, handler: ResponseHandler) {
        val route = AuthResendVerify.INSTANCE
        val payload = TokenPayload(value)
        val body = TimestampParser.lazyFormatter.encodeToString(TokenPayload.Companion.serializer(), payload)
        val resultSerializer = EmptyResult
        this.secondaryTransport.requestOn(route, body, resultSerializer, handler)
    }

    /**
     * Goes through primaryTransport with a null handler, like submitPairRequest, but discards the
     * result.
     */
    suspend fun sendCredentialsRequest(first: String, second: String) {
        val route = AuthVerifyCode.INSTANCE
        val payload = CredentialsRequest(first, second)
        val body = TimestampParser.lazyFormatter.encodeToString(CredentialsRequest.serializer(), payload)
        val resultSerializer = EmptyResult
        this.primaryTransport.requestOn(route, body, resultSerializer, null)
    }
}
