/*
 * Returns AuthResendVerifyRequestSerializer.INSTANCE under the type KSerializer<TokenPayload>, so
 * TokenPayload values are read and written by that shared object.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.AuthResendVerifyRequestSerializer;
import unnamed.TokenPayload;

/** The companion of TokenPayload: hands out its serializer. */
public final class TokenPayload$Companion {
    public final KSerializer<TokenPayload> serializer() {
        return AuthResendVerifyRequestSerializer.INSTANCE;
    }
}
