/*
 * A stateless singleton marker; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/** A push message that is not an episode tracking frame. */
public final class NonEpisodeFrame {
    public static final NonEpisodeFrame INSTANCE = new NonEpisodeFrame();

    private NonEpisodeFrame() {
    }
}
