package unnamed

class ElapsedDurationLambda(
    val owner: FlingHandler,
) : suspend (PackedVector) -> PackedVector {

    // Offers the value to the dispatcher first, then to the owner, then reports the rest back.
    override suspend fun invoke(value: PackedVector): PackedVector {
        val preConsumed = owner.dispatcher.preConsume(value)
        val remaining = value - preConsumed
        val consumed = owner.consume(remaining)
        // Gets whatever the owner did not consume, plus the amount it did.
        val postConsumed = owner.dispatcher.postConsume(remaining - consumed, consumed)
        // The result is what was left unconsumed after both the owner and the dispatcher's post
        // step.
        return value - (consumed - postConsumed)
    }
}
