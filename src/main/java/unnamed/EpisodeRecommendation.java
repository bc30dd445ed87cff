package unnamed;

import kotlinx.serialization.KSerializer;


/** The EpisodeRecommendation payload, as its serializer reads and writes it. */
public final class EpisodeRecommendation {
    public final KSerializer nextStep;
    public final KSerializer uncertainty;
    public final KSerializer confidence;
    public final KSerializer actionState;
    public final Boolean inferred;
    public final Boolean confirmedByUser;

    /** Bit n of the mask marks element n as read; a field that was not read takes its default. */
    public EpisodeRecommendation(int seen, KSerializer nextStep, KSerializer uncertainty, KSerializer confidence, KSerializer actionState, Boolean inferred, Boolean confirmedByUser) {
        this.nextStep = (seen & 1) == 0 ? null : nextStep;
        this.uncertainty = (seen & 2) == 0 ? null : uncertainty;
        this.confidence = (seen & 4) == 0 ? null : confidence;
        this.actionState = (seen & 8) == 0 ? null : actionState;
        this.inferred = (seen & 16) == 0 ? null : inferred;
        this.confirmedByUser = (seen & 32) == 0 ? null : confirmedByUser;
    }
}
