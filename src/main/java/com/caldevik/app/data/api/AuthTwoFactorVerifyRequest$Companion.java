/*
 * Returns the shared AuthTwoFactorVerifyRequestSerializer.INSTANCE, the same object the repository
 * uses directly when it encodes a second-factor verification body.
 */
package com.caldevik.app.data.api;

import kotlinx.serialization.KSerializer;
import unnamed.AuthTwoFactorVerifyRequestSerializer;

/** The companion of AuthTwoFactorVerifyRequest: hands out its one shared serializer. */
public final class AuthTwoFactorVerifyRequest$Companion {
    public final KSerializer serializer() {
        return AuthTwoFactorVerifyRequestSerializer.INSTANCE;
    }
}
