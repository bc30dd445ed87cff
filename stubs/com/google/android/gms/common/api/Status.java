/* Stand-in for Play services' Status (sign-in and credentials are an outside service, not rebuilt here): a status code (f; 0 or below is success) and its message. */
package com.google.android.gms.common.api;

import unnamed.ApiResult;

public final class Status implements ApiResult {
    public final int f;
    public final String message;

    public Status(int code, String message) {
        this.f = code;
        this.message = message;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + f + ", message=" + message + "}";
    }
}
