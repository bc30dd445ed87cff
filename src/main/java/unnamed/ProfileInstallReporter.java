/*
 * Logs profile-installer diagnostics and result codes to the Android log under the
 * ProfileInstaller tag, unless apiLevel is 23. Each result code becomes a fixed name. Codes 6 to 8
 * go to error level with the passed error, and all others go to debug.
 */
package unnamed;

import android.util.Log;

/**
 * The profile-install log of ProfileInstallerHelper, whose other roles stand beside it there;
 * apiLevel is its one state.
 */
public class ProfileInstallReporter implements ProfileInstallListener {
    /**
     * Set once by the constructor and read by both callbacks to decide whether anything is logged.
     */
    public final int apiLevel;

    public ProfileInstallReporter(int i) {
        this.apiLevel = i;
    }

    @Override // unnamed.ProfileInstallListener
    public void onDiagnosticReceived() {
        // An apiLevel of 23 silences all profile-installer logging. Every other value logs.
        switch (this.apiLevel) {
            case 23:
                return;
            default:
                // Every diagnostic reported here is logged with the same fixed text, whatever
                // triggered it.
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                return;
        }
    }

    @Override // unnamed.ProfileInstallListener
    public void onResultReceived(int code, Object error) {
        String message;
        switch (this.apiLevel) {
            case 23:
                return;
            default:
                // For example, code 2 logs RESULT_ALREADY_INSTALLED at debug level, and code 7
                // logs RESULT_IO_EXCEPTION at error level together with the passed Throwable.
                switch (code) {
                    case 1:
                        message = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        message = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        message = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        message = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        message = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        message = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        message = "";
                        break;
                }
                // Only codes 6, 7 and 8 are logged as errors with error cast to Throwable. Other
                // codes log at debug, and unknown codes log an empty message.
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", message);
                    return;
                }
                // For codes 6 to 8, error must be a Throwable or null, because any other object
                // makes this cast throw ClassCastException.
                Log.e("ProfileInstaller", message, (Throwable) error);
                return;
        }
    }
}
