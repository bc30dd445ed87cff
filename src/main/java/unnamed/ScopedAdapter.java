/*
 * AdapterBase subclass that passes its owner and int straight to super.
 */
package unnamed;

public final class ScopedAdapter extends AdapterBase {

    public ScopedAdapter(Owner members, int i) {
        super(members, i);
    }
}
