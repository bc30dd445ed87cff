/* Stand-in for Play services' Status (sign-in and credentials are an outside service, not rebuilt here): a status code (f; 0 or below is success) and its message. */
package com.google.android.gms.common.api;

import unnamed.ApiResult;

public final class Status implements ApiResult {
    /** A request that the user cancelled (an activity's result code 0), and one that succeeded. */
    public static final Status j = new Status(16, "canceled");
    public static final Status n = new Status(0, null);
    public final int f;
    public final String message;

    /**
     * Keeps no resolution intent, which Play services' Status also carries.
     */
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
