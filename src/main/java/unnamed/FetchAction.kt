/*
 * Performs a SessionRequest for owner on scope, passing 7 when mode is 0 and 8 otherwise.
 */
package unnamed

class FetchAction(
    val scope: ActionTarget,
    val owner: AccountRepository,
    val mode: Int
) {

    suspend fun invoke() {
        when (mode) {
            0 -> GeometryUtils.perform(scope, SessionRequest(owner, null, 7))
            else -> GeometryUtils.perform(scope, SessionRequest(owner, null, 8))
        }
    }

}
