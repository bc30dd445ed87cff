package unnamed;

import java.util.LinkedHashMap;

/**
 * One ValueTransform whose behaviour is picked by state; firstArg, secondArg and thirdArg are cast
 * back to the types each case expects, so a constructor and its case must agree on which slot
 * holds what. Here is 27 (a trend's legend entry) as the default; the others are in StateMachineLambdaRest.
 */
public final class StateMachineLambda implements ValueTransform {
    public final int state;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;


    public StateMachineLambda(Object firstArg, Object secondArg, Object thirdArg, int state) {
        this.state = state;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object transform(Object first) {
        switch (this.state) {
            default: {
                LinkedHashMap labels = (LinkedHashMap) firstArg;
                RoomTrendDetailState source = (RoomTrendDetailState) secondArg;
                String suffix = (String) thirdArg;
                SeriesKey metric = (SeriesKey) first;
                Object label = MapUtil.lookup(metric, labels);
                Number number = source.getValueFor(metric);
                // The suffix argument is the fallback when the metric has no value or formats it
                // to null.
                if (number != null) {
                    String formatted = metric.formatValue(number.doubleValue());
                    if (formatted != null) {
                        suffix = formatted;
                    }
                }
                return label + " " + suffix;
            }
        }
    }
}
