/*
 * Immutable pair of a SettingsRoute and an optional state string, with value equality, a hash and
 * a short readable form.
 */
package unnamed;

public final class PushMessage {
    public final SettingsRoute route;
    public final String state;

    public PushMessage(final SettingsRoute route, final String state) {
        this.route = route;
        this.state = state;
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this != o) {
            if (o instanceof PushMessage) {
                final PushMessage pushMessage = (PushMessage)o;
                // route is compared by identity, and state goes through UiHelpers.safeEquals.
                if (this.route != pushMessage.route || !UiHelpers.safeEquals(this.state, pushMessage.state)) {
                    b = false;
                }
            }
            else {
                b = false;
            }
        }
        return b;
    }

    @Override
    public int hashCode() {
        // route must be non-null because its hashCode is called directly, while a null state adds
        // 0; for example, state "a" gives route's hash times 31 plus 97.
        final int hashCode = this.route.hashCode();
        final String state = this.state;
        int hashCode2;
        if (state == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = state.hashCode();
        }
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        return "Push(route=" + this.route + ", state=" + this.state + ")";
    }
}
