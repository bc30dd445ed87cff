/*
 * Static forwarders built on the inherited Updaters helpers. Both key-hash methods pass their
 * arguments unchanged to setKeyHashIfChanged, and applyHash runs block through addSideEffect.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Node updates as some screens call them (see NodeUpdater and ComposeRuntimeHelper). */
public abstract class NodeUpdates extends Updaters {
    public static void applyKeyHash(Object keyHash, Composer composer, Function2 setter, Composer same, Function2 check) {
        setKeyHashIfChanged(keyHash, composer, setter, same, check);
    }

    public static void setKeyHash(Object keyHash, Composer composer, Function2 setter, Composer same, Function2 check) {
        setKeyHashIfChanged(keyHash, composer, setter, same, check);
    }

    /**
     * Unlike NodeUpdater.applyHash, this applyHash goes through addSideEffect.
     */
    public static void applyHash(Composer composer, Function2 block) {
        addSideEffect(composer, block);
    }
}
