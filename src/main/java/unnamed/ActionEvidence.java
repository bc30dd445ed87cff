/*
 * Holds one episode action's evidence exactly as passed in; nothing checks for null, and
 * userConfirmed is a boxed Boolean, so a missing answer stays distinct from false.
 */
package unnamed;

/** What the backend says of an episode's action: its state text, whether the user confirmed it, the action and its priority. */
public final class ActionEvidence {
    public final String stateText;
    public final Boolean userConfirmed;
    public final String action;
    public final String priority;

    public ActionEvidence(String stateText, Boolean userConfirmed, String action, String priority) {
        this.stateText = stateText;
        this.userConfirmed = userConfirmed;
        this.action = action;
        this.priority = priority;
    }
}
