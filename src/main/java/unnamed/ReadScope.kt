/*
 * Exposes only close; reading itself goes through the implementing type.
 */
package unnamed

/** A store's open file that values are read from until it is closed (FileContentReader). */
interface ReadScope {
    fun close()
}
