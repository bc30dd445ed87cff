/*
 * Maps a Modifier chain and a BiasAlignment2D to a resulting Modifier.
 */
package unnamed;

public interface Transformer2 {
    Modifier transform(Modifier modifierChain, BiasAlignment2D biasAlignment2D);
}
