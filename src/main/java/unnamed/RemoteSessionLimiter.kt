/*
 * Builds its one limiter eagerly in the constructor from the client it is given.
 */
package unnamed

/**
 * RemoteSessionClient's limiter: the flows that it combines (CombiningFlow and
 * its collectors, KotlinFoundation, ChannelLimiter) are not in the build, and nothing in the build
 * acquires it.
 */
class RemoteSessionLimiter(client: RemoteSessionClient) {
    /**
     * A flow made from ProducerTask kind 3 over the client is wrapped by CombiningFlow with 1,
     * then by ChannelLimiter with 2.
     */
    val limiter = ChannelLimiter(CombiningFlow(1, KotlinFoundation.createFlow(ProducerTask(3, client))), 2)
}
