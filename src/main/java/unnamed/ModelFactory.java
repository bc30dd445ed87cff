/*
 * Ignores modelClass and chooses by variant alone: 0 creates a ToggleModel with true, and any
 * other variant creates a ListenerRegistry2.
 */
package unnamed;

public final class ModelFactory implements ModelCreator {
    public final int variant;

    public ModelFactory(int variant) {
        this.variant = variant;
    }


    @Override
    public final Model create(Class modelClass) {
        switch (variant) {
            case 0:
                return new ToggleModel(true);
            default:
                return new ListenerRegistry2();
        }
    }
}
