/*
 * Lists the two destinations a sensor can be paired for, each carrying the string resource of its
 * label.
 */
package unnamed;

import com.caldevik.app.R;

/** Whom a sensor is paired for: the account's home, or an organisation (a commercial installation). */
public enum PairingDestination implements EnumValue {
    Home(R.string.pairing_destination_home),
    Organisation(R.string.pairing_destination_organisation);

    public final int labelRes;

    PairingDestination(int labelRes) {
        this.labelRes = labelRes;
    }
}
