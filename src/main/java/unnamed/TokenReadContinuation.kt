/*
 * Reads one tree element and chooses how by peeking at the lexer's next token byte. Tokens 1 and 0
 * give booleans, token 6 recurses through ElementReader.readElement within the RecursionScope,
 * token 8 reads a null, and any other token makes the lexer fail.
 */
package unnamed

private class TokenReadContinuation(
    private val tail: ElementReader
)  {
    suspend operator fun invoke(scope: RecursionScope, input: Unit): TreeElement {
        val lexer = tail.lexer
        return when (lexer.peek()) {
            1.toByte() -> {
                tail.readBoolean(true)
            }
            0.toByte() -> {
                tail.readBoolean(false)
            }
            6.toByte() -> {
                ElementReader.readElement(tail, scope) as TreeElement
            }
            8.toByte() -> {
                tail.readNull()
            }
            else -> {
                lexer.fail("Can't begin reading element, unexpected token")
            }
        }
    }
}
