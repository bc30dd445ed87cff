/*
 * Each call builds a fresh state seeded with the first factor's key, or with null when the model
 * has no factors.
 */
package unnamed;

/** Kind 20: the forecast panel's selected factor key as it starts: a state of the first factor's key. */
public final class SelectionLambda implements ClickAction {
    public final int kind;
    public final AirWindowForecastModel model;

    public SelectionLambda(int kind, AirWindowForecastModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object call() {
        // The first factor is cast to HomeDayEntry, so model.factors must hold HomeDayEntry items.
        HomeDayEntry first = (HomeDayEntry) CollectionsContains.firstOrNull(model.factors);
        return StateFactory.mutableStateOf(first == null ? null : first.key);
    }
}
