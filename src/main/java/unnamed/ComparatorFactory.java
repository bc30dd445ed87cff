package unnamed;

import java.util.Comparator;

/** Orders widget settings (kind 26) by widget id. */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((WidgetConfig) a).widgetId, ((WidgetConfig) b).widgetId);
    }
}
