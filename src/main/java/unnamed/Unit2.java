package unnamed;

/** A measure scope's result under the name DensityLayoutWrapper gives it (a ConfigSnapshot of the size, lines and block). */
public interface Unit2 extends ImageOutcome {
}
