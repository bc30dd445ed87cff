/*
 * Sorts alerts into two categories; AlertDataParser matches a payload's trimmed, lower-cased
 * category against securityKeys to choose AccountSecurity.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** What an alert is about: the air (and everything else), or the account's security. */
public enum AlertCategory {
    Environmental,
    AccountSecurity;

    /** Lower-case category values that mark an account-security alert. */
    public static final List<String> securityKeys = Arrays.asList("security", "account", "account_security", "auth");
}
