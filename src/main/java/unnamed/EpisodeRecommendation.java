/*
 * Carries an optional recommendation. The constructor keeps only the values whose bit is set.
 */
package unnamed;

/** The backend's recommendation for an episode: the next step, its uncertainty and confidence, and its state. */
public final class EpisodeRecommendation {
    public final String nextStep;
    public final String uncertainty;
    public final Double confidence;
    public final String actionState;
    public final Boolean inferred;
    public final Boolean confirmedByUser;

    /** Bit n of the mask marks element n as read; each element is optional and null when absent. */
    public EpisodeRecommendation(int seen, String nextStep, String uncertainty, Double confidence, String actionState, Boolean inferred, Boolean confirmedByUser) {
        // No element is required, so no missing-field check runs. seen 5 keeps nextStep and
        // confidence and nulls the other four, even if values were passed.
        this.nextStep = (seen & 1) == 0 ? null : nextStep;
        this.uncertainty = (seen & 2) == 0 ? null : uncertainty;
        this.confidence = (seen & 4) == 0 ? null : confidence;
        this.actionState = (seen & 8) == 0 ? null : actionState;
        this.inferred = (seen & 16) == 0 ? null : inferred;
        this.confirmedByUser = (seen & 32) == 0 ? null : confirmedByUser;
    }
}
