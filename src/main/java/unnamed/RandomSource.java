/*
 * Base for request types that expose a Random through getRandom, passing 0 to the BaseRequest
 * constructor.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends BaseRequest {
    public abstract Random getRandom();

    public RandomSource() {
        super(0);
    }
}
