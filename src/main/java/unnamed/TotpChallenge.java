/*
 * Value type carrying a TOTP challenge token and an optional email, with equality, hashing and a
 * text form over both fields.
 */
package unnamed;

public final class TotpChallenge {
    public final String challengeToken;
    public final String email;

    public TotpChallenge(String str, String str2) {
        // getClass() throws a NullPointerException if the token is null, while email may be null.
        str.getClass();
        this.challengeToken = str;
        this.email = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotpChallenge)) {
            return false;
        }
        TotpChallenge totpChallenge = (TotpChallenge) obj;
        return UiHelpers.safeEquals(this.challengeToken, totpChallenge.challengeToken) && UiHelpers.safeEquals(this.email, totpChallenge.email);
    }

    @Override
    public final int hashCode() {
        // The token's hash is multiplied by 31 and the email's hash is added. A null email adds 0,
        // so the result is then just the token hash times 31.
        int hashCode = this.challengeToken.hashCode() * 31;
        String str = this.email;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("TotpChallenge(challengeToken=", this.challengeToken, ", email=", this.email, ")");
    }
}
