package com.caldevik.app.devices

import com.caldevik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CommercialInstallationEnded
import unnamed.CommercialInstallationStateUnknown
import unnamed.CommercialReviewRefused
import unnamed.CommercialServerRefused
import unnamed.DetailedPairingError
import unnamed.InstallationCancelled
import unnamed.InstallationFailed
import unnamed.PairingError
import unnamed.PasswordRule
import unnamed.SerialMismatch
import unnamed.WifiCredentialInvalid

/** The text the app shows for a pairing error, as PairingError builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevicesPairingErrorTest {
    private fun shown(error: PairingError): String {
        val message = error.toDisplayState()
        return RuntimeEnvironment.getApplication().getString(message.messageRes, *message.args.toTypedArray())
    }

    @Test
    fun refusedClaims() {
        // Known server codes have their own text; any other code, or none, shows in the generic one.
        assertEquals("This sensor already belongs to another account.", shown(CommercialServerRefused(409, "device_already_owned", null)))
        assertEquals(R.string.pairing_error_commercial_setup_unsupported, CommercialServerRefused(422, "commercial_setup_unsupported", null).getMessageRes())
        assertEquals("The server refused the setup (quota_reached).", shown(CommercialServerRefused(409, "quota_reached", null)))
        assertEquals("The server refused the setup (HTTP 409).", shown(CommercialServerRefused(409, null, null)))
        assertEquals("The installation was refused (HTTP 403).", shown(CommercialReviewRefused(403, null, null)))
        assertEquals("The installation was refused (site closed).", shown(CommercialReviewRefused(403, "site closed", null)))
        assertEquals("The installation is in an unknown state (paused).", shown(CommercialInstallationStateUnknown("paused")))
    }

    @Test
    fun detailsAndOutcomes() {
        assertEquals("Expected serial CV-1 but found CV-2.", shown(SerialMismatch("CV-1", "CV-2")))
        // A detailed error takes the message of the error it carries.
        assertEquals(R.string.pairing_error_wifi_password_invalid, DetailedPairingError(WifiCredentialInvalid(PasswordRule.Password)).getMessageRes())
        assertEquals(R.string.pairing_error_wifi_ssid_invalid, WifiCredentialInvalid(PasswordRule.Ssid).getMessageRes())
        assertEquals(R.string.pairing_error_commercial_installation_cancelled, CommercialInstallationEnded(InstallationCancelled).getMessageRes())
        assertEquals(R.string.pairing_error_commercial_installation_failed, CommercialInstallationEnded(InstallationFailed).getMessageRes())
    }
}
