/*
 * rethrowIfFailure returns silently for anything that is not a Failure.
 */
package unnamed

// A result's failure rethrown or made.

fun rethrowIfFailure(obj: Any?) {
    if (obj is Failure) throw obj.exception
}

fun wrapAsFailure(e: Throwable): Failure = Failure(e)

