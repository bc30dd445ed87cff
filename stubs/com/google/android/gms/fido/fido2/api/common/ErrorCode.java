/* Stand-in for Play services' FIDO2 error code (Play services comes only as an Android archive): the codes the app maps. */
package com.google.android.gms.fido.fido2.api.common;

/**
 * Carries no numeric codes, unlike Play services' ErrorCode.
 */
public enum ErrorCode {
    NOT_SUPPORTED_ERR, INVALID_STATE_ERR, SECURITY_ERR, NETWORK_ERR, ABORT_ERR, TIMEOUT_ERR, ENCODING_ERR,
    UNKNOWN_ERR, CONSTRAINT_ERR, DATA_ERR, NOT_ALLOWED_ERR, ATTESTATION_NOT_PRIVATE_ERR
}
