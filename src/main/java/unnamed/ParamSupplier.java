/*
 * Supplies one value per integer id fixed at construction. Ids 0 to 26 each build a new
 * ListSerializer over an element serializer; some element serializers are passed through
 * LayoutNodes.nullable, and id 19 nests a list of strings. Id 27 makes a random UUID, id 28
 * returns CacheHolder.ktorClient, and any other id, negatives included, returns a new
 * FallbackParam.
 */
package unnamed;

import java.util.UUID;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ParamSupplier implements Callable2 {
    public final int id;

    public ParamSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        // Several ids give results of the same shape, so callers cannot tell them apart by result
        // type. Ids 2, 7, 11, 12 and 23 to 26 all give string lists. The pairs 0 and 3, 1 and 4, 9
        // and 13, 10 and 14, 16 and 17, and 18 and 20 also match.
        switch (this.id) {
            case 0: return new ListSerializer(MobileWindowPeriodSerializer.INSTANCE);
            case 1: return new ListSerializer(FactorSerializer.INSTANCE);
            case 2: return new ListSerializer(StringSerializer.INSTANCE);
            case 3: return new ListSerializer(MobileWindowPeriodSerializer.INSTANCE);
            case 4: return new ListSerializer(FactorSerializer.INSTANCE);
            case 5: return new ListSerializer(MobileTelemetrySampleSerializer.INSTANCE);
            case 6: return new ListSerializer(RestrictionSerializer.INSTANCE);
            case 7: return new ListSerializer(StringSerializer.INSTANCE);
            case 8: return new ListSerializer(PollenSerializer.INSTANCE);
            case 9: return new ListSerializer(MobileOutdoorForecastItemSerializer.instance);
            case 10: return new ListSerializer(OutdoorItemSerializer.INSTANCE);
            case 11: return new ListSerializer(StringSerializer.INSTANCE);
            case 12: return new ListSerializer(StringSerializer.INSTANCE);
            case 13: return new ListSerializer(MobileOutdoorForecastItemSerializer.instance);
            case 14: return new ListSerializer(OutdoorItemSerializer.INSTANCE);
            case 15: return new ListSerializer(LayoutNodes.nullable(InstantSerializer.INSTANCE));
            case 16: return new ListSerializer(LayoutNodes.nullable(DoubleSerializer.INSTANCE));
            case 17: return new ListSerializer(LayoutNodes.nullable(DoubleSerializer.INSTANCE));
            case 18: return new ListSerializer(LayoutNodes.nullable(StringSerializer.INSTANCE));
            case 19: return new ListSerializer(new ListSerializer(StringSerializer.INSTANCE));
            case 20: return new ListSerializer(LayoutNodes.nullable(StringSerializer.INSTANCE));
            case 21: return new ListSerializer(FactorItemSerializer.INSTANCE);
            case 22: return new ListSerializer(OutdoorSerializer.INSTANCE);
            case 23: return new ListSerializer(StringSerializer.INSTANCE);
            case 24: return new ListSerializer(StringSerializer.INSTANCE);
            case 25: return new ListSerializer(StringSerializer.INSTANCE);
            case 26: return new ListSerializer(StringSerializer.INSTANCE);
            // Gives a new random value on each call, unlike the other ids, whose results depend
            // only on the id.
            case 27: return UUID.randomUUID();
            case 28: {
                // Reading ClientConfigHolder.config makes the JVM initialize ClientConfigHolder,
                // if it has not been initialized yet, before CacheHolder.ktorClient is read.
                ClientBuilder config = ClientConfigHolder.config;
                return CacheHolder.ktorClient;
            }
            default: return new FallbackParam();
        }
    }
}
