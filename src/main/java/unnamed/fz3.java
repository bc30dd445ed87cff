package unnamed;

/** An int state under the short type name some screens give it: a counter whose writes recompose its readers. */
public class fz3 extends FloatState<Integer> {
    public fz3(int value) {
        super(value);
    }
}
