package unnamed;

/** A credential bundle that does not hold what its type requires. */
public class w52 extends Exception {
    public w52() {
        super("The credential data is malformed.");
    }
}
