/* Stand-in for Play services' BasePendingResult (Play services comes only as an Android archive, which this Maven build can't compile against): a pending result whose subclass says what a failure with a status gives. */
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

import unnamed.ApiResult;

public abstract class BasePendingResult {
    /** The looper that the result's callbacks run on (null: the caller's). */
    public final Looper looper;

    /**
     * Offers no await, cancel or result callback, unlike Play services' BasePendingResult.
     */
    public BasePendingResult(Looper looper) {
        this.looper = looper;
    }

    /** The result that this pending result gives when it fails with the status. */
    public abstract ApiResult createFailedResult(Status failure);
}
