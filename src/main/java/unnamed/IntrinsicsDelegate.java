/*
 * One-method contract, which IntrinsicsHelper implements by answering from a coordinator's measure
 * result.
 */
package unnamed;

/** A coordinator's lookahead helper: it answers the coordinator's alignment lines. */
public interface IntrinsicsDelegate {
    int calculateAlignmentLine(AlignmentKey alignmentLine);
}
