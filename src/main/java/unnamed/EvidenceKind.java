package unnamed;

/** What a timeline entry of an episode tells: its kind (DetectedKind ... IneffectiveKind), or a CustomKind's own text. */
public interface EvidenceKind {
}
