/*
 * Adapts a SeriesKey's formatValue to ValueTransform, widening any Number to double before
 * formatting.
 */
package unnamed;

/** Formats a room trend channel's value with its unit, for a chart's labels. */
public final class ChannelFormatter implements ValueTransform {
    public final SeriesKey channel;
    public final int kind;

    public ChannelFormatter(SeriesKey channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        // A non-Number value throws ClassCastException. The kind field plays no part in the
        // output.
        return channel.formatValue(((Number) value).doubleValue());
    }
}
