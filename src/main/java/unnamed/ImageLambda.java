/*
 * A Function2 that, when invoked with a composer, draws LazyFunctionsKt.ImageIcon for imageRes at
 * 48 on the empty Modifier and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A card's image content by kind: 2, the pairing card's (PairingEyebrowContent), the drawable imageRes at 48 dp. */
public final class ImageLambda implements Function2 {
    public final int imageRes;
    public final int kind;

    public ImageLambda(int imageRes, int kind) {
        this.imageRes = imageRes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LazyFunctionsKt.ImageIcon(imageRes, 48, (Composer) composer, Modifier.INSTANCE);
        return Unit.INSTANCE;
    }
}
