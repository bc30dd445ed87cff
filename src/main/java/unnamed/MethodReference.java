/*
 * A function reference that turns a raw integer into a settings option by calling fromRaw on the
 * type chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a settings option's fromRaw, by kind: 11 the VOC mode, 12 the air-quality index, 13 the language. */
public final class MethodReference extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object raw) {
        int code = ((Number) raw).intValue();
        // Any kind other than 11 or 12 goes to LanguageSetting. For example, kind 12 with raw 3
        // calls AqiModeSettings.fromRaw(3). raw must be a Number or the cast fails.
        return kind == 11 ? TvocModeSettings.fromRaw(code) : kind == 12 ? AqiModeSettings.fromRaw(code) : LanguageSetting.fromRaw(code);
    }
}
