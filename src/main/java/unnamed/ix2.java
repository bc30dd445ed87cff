/*
 * Modifier element that only holds the kx2 passed to its constructor.
 */
package unnamed;

public final class ix2 implements Modifier.Element {
    public ix2(final kx2 a) {
        this.a = a;
    }

    public final kx2 a;
}
