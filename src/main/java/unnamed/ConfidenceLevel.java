package unnamed;

/** An episode's confidence, graded from the backend's score (0.8 and up High, 0.5 and up Medium). */
public enum ConfidenceLevel {
    High,
    Medium,
    Low
}
