package unnamed

// A result's failure rethrown or made, moved out of ResultKt.kt.

fun rethrowIfFailure(obj: Any?) {
    if (obj is Failure) throw obj.exception
}

fun wrapAsFailure(e: Throwable): Failure = Failure(e)

