/*
 * Turns a PairingError into the text the pairing screen shows: toDisplayState gives a string
 * resource and its arguments, and the application's resources format them. A serial mismatch
 * places both serials in its text, and each invalid Wi-Fi field has its own message resource.
 */
package com.caldevik.app.devices

import com.caldevik.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PairingError
import unnamed.PasswordRule
import unnamed.SerialMismatch
import unnamed.WifiCredentialInvalid

/** The text the pairing screen shows for a home pairing's error, as PairingError builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevicesPairingErrorTest {
    private fun shown(error: PairingError): String {
        val message = error.toDisplayState()
        // The args list becomes varargs, so its order is the order of the format placeholders.
        return RuntimeEnvironment.getApplication().getString(message.messageRes, *message.args.toTypedArray())
    }

    @Test
    fun aSerialMismatchNamesBothAndAWifiFieldItsOwnText() {
        // The expected serial comes first and the found one second.
        assertEquals("Expected serial CV-1 but found CV-2.", shown(SerialMismatch("CV-1", "CV-2")))
        // Password and SSID errors are told apart only by their resource id.
        assertEquals(R.string.pairing_error_wifi_password_invalid, WifiCredentialInvalid(PasswordRule.Password).getMessageRes())
        assertEquals(R.string.pairing_error_wifi_ssid_invalid, WifiCredentialInvalid(PasswordRule.Ssid).getMessageRes())
    }
}
