package unnamed;

/** An alert's severity, from its numeric or named band. */
public enum AlertSeverity {
    Unknown,
    Good,
    Watch,
    Warning,
    Red,
    VeryPoor,
    Hazardous
}
