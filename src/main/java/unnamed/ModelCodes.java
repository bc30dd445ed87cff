/*
 * Lists the supported model codes; MODEL_PATTERN accepts R followed by exactly three digits, such
 * as R123.
 */
package unnamed;

import java.util.Set;

public abstract class ModelCodes {
    public static final Set SUPPORTED_MODELS = Flags.setOf("R500");
    public static final kotlin.text.Regex MODEL_PATTERN = new kotlin.text.Regex("^R\\d{3}$");
}
