package unnamed

/**
 * Suspend steps bound to a [PermissionChecker] and a fallback [code].
 */
class ToggleCoroutine(
    private val checker: PermissionChecker,
    private val code: Int,
) {
    /**
     * Applies [boolean] through the checker. A failure is wrapped in an [ErrorCodeEntry]. When
     * [boolean] is true, the entry's code is read from the checker. Otherwise it is [code].
     */
    suspend fun toggle(boolean: Boolean): PairValue {
        val result: ToggleResult = try {
            PermissionChecker.applyToggle(checker, boolean)
        } catch (error: Throwable) {
            // The code is chosen after the failure, so a true flag reads the checker's current
            // code at that moment.
            val errorCode = if (boolean) checker.codeProvider().currentCode() else code
            ErrorCodeEntry(errorCode, error)
        }
        // The applied flag travels with the result, whether it succeeded or failed.
        return PairValue(result, boolean)
    }

    /**
     * Loads the checker's value and pairs it with a code. When [boolean] is true, the code is
     * read from the checker. Otherwise it is [code].
     */
    suspend fun load(boolean: Boolean): HashedValue {
        val value = checker.loadValue()
        val currentCode = if (boolean) checker.codeProvider().currentCode() else code
        // A null value hashes to 0, so a missing value and one hashing to 0 look alike by hash.
        return HashedValue(value?.hashCode() ?: 0, currentCode, value)
    }
}
