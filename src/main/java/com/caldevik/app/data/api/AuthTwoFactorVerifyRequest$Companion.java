package com.caldevik.app.data.api;

/** The companion of AuthTwoFactorVerifyRequest. */
public final class AuthTwoFactorVerifyRequest$Companion {
}
