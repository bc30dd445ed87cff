package unnamed;

/** A vector icon's path builder under the name some screens give it (see VectorPathBuilder). */
public final class ec2 extends VectorPathBuilder {
    public ec2(int defaults) {
    }
}
