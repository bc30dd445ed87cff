/*
 * Interface for pairing failures whose default methods turn an error into something the UI can
 * show. getMessageRes walks a fixed chain of checks and returns a string resource. Singleton
 * errors are compared by equals and data-carrying errors by type. toDisplayState wraps that
 * resource in a PairingErrorMessage, adding format arguments only for the few errors that carry
 * text to show. An error matching no branch reaches Logger2.unreachable and yields 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.caldevik.app.R;
import kotlin.collections.CollectionsKt;

public interface PairingError {
    /**
     * The first matching check wins, so a new error type needs its own branch here. Otherwise it
     * falls through to the unreachable call at the end.
     */
    default int getMessageRes() {
        PairingError pairingError = this;
        if (pairingError instanceof DetailedPairingError) {
            // Detailed errors get their message from MessageRenderer.messageResFor on their
            // detail, not from a fixed resource in this chain.
            return MessageRenderer.messageResFor(((DetailedPairingError) pairingError).detail);
        }
        // Singletons are matched with equals against their INSTANCE, so any object equal to that
        // instance maps the same way.
        if (pairingError.equals(IdentityMismatch.INSTANCE)) {
            return R.string.pairing_error_identity_mismatch;
        }
        if (pairingError.equals(ScannedTargetMismatch.INSTANCE)) {
            return R.string.pairing_error_scanned_target_mismatch;
        }
        if (pairingError.equals(IdentityUnverifiable.INSTANCE)) {
            return R.string.pairing_error_identity_unverifiable;
        }
        if (pairingError instanceof SerialMismatch) {
            return R.string.pairing_error_serial_mismatch;
        }
        if (pairingError.equals(SessionEnded.INSTANCE)) {
            return R.string.pairing_error_session_ended;
        }
        if (pairingError.equals(EmailVerificationRequired.INSTANCE)) {
            return R.string.pairing_error_email_verification_required;
        }
        if (pairingError instanceof WifiCredentialInvalid) {
            // Only two constants of the invalid-field enum are mapped: ordinal 0 gives the SSID
            // message and ordinal 1 the password message. Any later ordinal hits
            // Logger2.unreachable and returns 0.
            int ordinal = ((WifiCredentialInvalid) pairingError).invalidField.ordinal();
            if (ordinal == 0) {
                return R.string.pairing_error_wifi_ssid_invalid;
            }
            if (ordinal == 1) {
                return R.string.pairing_error_wifi_password_invalid;
            }
            Logger2.unreachable();
            return 0;
        }
        if (pairingError.equals(ClaimNotBound.INSTANCE)) {
            return R.string.pairing_error_claim_not_bound;
        }
        if (pairingError.equals(WifiAuthFailed.INSTANCE)) {
            return R.string.pairing_error_wifi_auth_failed;
        }
        if (pairingError.equals(WifiSsidNotFound.INSTANCE)) {
            return R.string.pairing_error_wifi_ssid_not_found;
        }
        if (pairingError.equals(WifiOtherFailure.INSTANCE)) {
            return R.string.pairing_error_wifi_other_failure;
        }
        if (pairingError.equals(ClaimMissingDeviceId.INSTANCE)) {
            return R.string.pairing_error_claim_missing_device_id;
        }
        if (pairingError.equals(CommercialRestricted.INSTANCE)) {
            return R.string.pairing_error_commercial_restricted;
        }
        if (pairingError instanceof CommercialUnresolved) {
            // An UnconfirmedResolution selects the selection-unconfirmed message. Any other
            // resolution selects the general unresolved one.
            return ((CommercialUnresolved) pairingError).resolution instanceof UnconfirmedResolution ? R.string.pairing_error_commercial_selection_unconfirmed : R.string.pairing_error_commercial_unresolved;
        }
        if (pairingError.equals(CommercialSelectionRequired.INSTANCE)) {
            return R.string.pairing_error_commercial_selection_required;
        }
        if (pairingError.equals(DestinationChoiceRequired.INSTANCE)) {
            return R.string.pairing_error_destination_choice_required;
        }
        if (pairingError.equals(CommercialTermsRequired.INSTANCE)) {
            return R.string.pairing_error_commercial_terms_required;
        }
        if (pairingError.equals(CommercialInstallNotPermitted.INSTANCE)) {
            return R.string.pairing_error_commercial_install_not_permitted;
        }
        if (pairingError.equals(CommercialRoomRequired.INSTANCE)) {
            return R.string.pairing_error_commercial_room_required;
        }
        if (pairingError.equals(CommercialOrganizationMismatch.INSTANCE)) {
            return R.string.pairing_error_commercial_organization_mismatch;
        }
        if (pairingError.equals(CommercialInstallationUnsupported.INSTANCE)) {
            return R.string.pairing_error_commercial_installation_unsupported;
        }
        if (pairingError instanceof ProofEscrowFailed) {
            return R.string.pairing_error_proof_escrow_failed;
        }
        if (pairingError instanceof CommercialCoverageChanged) {
            return R.string.pairing_error_commercial_coverage_changed;
        }
        if (pairingError.equals(CommercialAttemptConflict.INSTANCE)) {
            return R.string.pairing_error_commercial_attempt_conflict;
        }
        if (pairingError.equals(CommercialInstallationMismatch.INSTANCE)) {
            return R.string.pairing_error_commercial_installation_mismatch;
        }
        if (pairingError.equals(CommercialDeadlineInvalid.INSTANCE)) {
            return R.string.pairing_error_commercial_deadline_invalid;
        }
        if (pairingError instanceof CommercialInstallationEnded) {
            CommercialInstallationEnded ended = (CommercialInstallationEnded) pairingError;
            // Cancelled and expired outcomes each have their own message. Every other outcome
            // reads as failed.
            return ended.outcome.equals(InstallationCancelled.INSTANCE) ? R.string.pairing_error_commercial_installation_cancelled : ended.outcome.equals(InstallationExpired.INSTANCE) ? R.string.pairing_error_commercial_installation_expired : R.string.pairing_error_commercial_installation_failed;
        }
        if (pairingError.equals(CommercialInstallationAlreadyCommitted.INSTANCE)) {
            return R.string.pairing_error_commercial_installation_already_committed;
        }
        if (pairingError.equals(CommercialInstallationInReview.INSTANCE)) {
            return R.string.pairing_error_commercial_installation_in_review;
        }
        if (pairingError instanceof CommercialReviewRefused) {
            return R.string.pairing_error_commercial_review_refused;
        }
        if (pairingError instanceof CommercialInstallationStateUnknown) {
            return R.string.pairing_error_commercial_state_unknown;
        }
        if (pairingError instanceof CommercialServerRefused) {
            String str = ((CommercialServerRefused) pairingError).code;
            // Two server codes have dedicated messages. Any other code, null included, maps to the
            // generic server-refused message, which toDisplayState then fills with the code.
            return Intrinsics.areEqual(str, "commercial_setup_unsupported") ? R.string.pairing_error_commercial_setup_unsupported : Intrinsics.areEqual(str, "device_already_owned") ? R.string.pairing_error_commercial_device_already_owned : R.string.pairing_error_commercial_server_refused;
        }
        if (pairingError.equals(CommercialRetryRequiresNewSession.INSTANCE)) {
            return R.string.pairing_error_commercial_retry_requires_new_session;
        }
        if (pairingError.equals(NoDeviceFound.INSTANCE)) {
            return R.string.pairing_error_no_device_found;
        }
        if (pairingError.equals(PermissionsRequired.INSTANCE)) {
            return R.string.pairing_error_permissions_required;
        }
        if (pairingError.equals(LocationRequired.INSTANCE)) {
            return R.string.pairing_error_location_required;
        }
        if (pairingError instanceof GenericPairingError) {
            return R.string.pairing_error_generic;
        }
        // Reached only by an error type with no branch above. The 0 returned is not a usable
        // Android resource id.
        Logger2.unreachable();
        return 0;
    }

    default PairingErrorMessage toDisplayState() {
        PairingError pairingError = this;
        if (pairingError instanceof SerialMismatch) {
            // The arguments are passed in the order expected, then actual.
            return new PairingErrorMessage(CollectionsKt.listOf(new String[]{((SerialMismatch) pairingError).expected, ((SerialMismatch) pairingError).actual}), getMessageRes());
        }
        if (pairingError instanceof CommercialInstallationStateUnknown) {
            return new PairingErrorMessage(CollectionsKt.listOf(((CommercialInstallationStateUnknown) pairingError).raw), getMessageRes());
        }
        if (pairingError instanceof CommercialReviewRefused) {
            CommercialReviewRefused refused = (CommercialReviewRefused) pairingError;
            String str = refused.code;
            // Without a code, the label is built by HashCombine.prefixed from the HTTP status code
            // with the prefix "HTTP ".
            if (str == null) {
                str = HashCombine.prefixed(refused.statusCode, "HTTP ");
            }
            return new PairingErrorMessage(CollectionsKt.listOf(str), getMessageRes());
        }
        // Errors other than the serial, state-unknown, review-refused and server-refused types get
        // a message with no arguments.
        if (!(pairingError instanceof CommercialServerRefused)) {
            return new PairingErrorMessage(getMessageRes());
        }
        // A server refusal mapped to one of its two dedicated messages shows no argument. Only the
        // generic refusal message shows the code, or the status label when the code is null.
        if (getMessageRes() != R.string.pairing_error_commercial_server_refused) {
            return new PairingErrorMessage(getMessageRes());
        }
        CommercialServerRefused serverRefused = (CommercialServerRefused) pairingError;
        String str2 = serverRefused.code;
        if (str2 == null) {
            str2 = HashCombine.prefixed(serverRefused.statusCode, "HTTP ");
        }
        return new PairingErrorMessage(CollectionsKt.listOf(str2), getMessageRes());
    }
}
