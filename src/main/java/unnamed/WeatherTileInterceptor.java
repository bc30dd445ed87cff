/*
 * Routes each outgoing request either to a weather-tile handler or to a fallback. A request counts
 * as a tile only when its host, scheme and port equal those of the constructor's URL and its
 * string form reads /v1/mobile/weather-tile/{tile key}/{int}/{int}/{int}.png. Otherwise a
 * DefaultHandler wraps fallbackHandler and the chain. Tile requests become a RequestEntry that
 * carries the parsed TileSpec and whatever renderOptionsRef holds at that moment, which starts as
 * null.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

public final class WeatherTileInterceptor implements ProviderFactory2 {

    public static final AppUtil TILE_CODEC = new AppUtil(11);

    public final ClientHolder fallbackHandler;

    public final ServerUrl expectedRequest;

    public final AtomicReference renderOptionsRef;

    static {
        Pattern pattern = ContentType.PATTERN;
        ContentTypes.parse("image/png");
    }

    public WeatherTileInterceptor(String str, ClientHolder clientHolder) {
        this.fallbackHandler = clientHolder;
        ServerUrlBuilder serverUrlBuilder = new ServerUrlBuilder();
        // create uses only the host, scheme and port of this parsed URL.
        serverUrlBuilder.parse(null, str);
        this.expectedRequest = serverUrlBuilder.build();
        this.renderOptionsRef = new AtomicReference<>(null);
    }

    @Override
    public final CancelableRequest create(InterceptorChain interceptorChain) {
        ServerUrl url = interceptorChain.url;
        TileSpec tileSpec = null;
        if (ObjectUtil.safeEquals(url.host, this.expectedRequest.host) && ObjectUtil.safeEquals(url.scheme, this.expectedRequest.scheme) && url.port == this.expectedRequest.port) {
            String asString = url.asString();
            if (StringParser.startsWith(asString, "/v1/mobile/weather-tile/", false)) {
                // Example: after the prefix, "key/5/16/11.png" splits into four parts, which give
                // the tile key, then 5, 16, and 11 once ".png" is removed.
                List split = StringOps.split(StringOps.removePrefix(asString, "/v1/mobile/weather-tile/"), new char[]{'/'});
                if (split.size() == 4 && StringParser.endsWith((String) split.get(3), ".png")) {
                    // An unknown tile key, a segment that is not an integer or a part count other
                    // than four leaves tileSpec null, which sends the request to the fallback.
                    WeatherTile tile = AppUtil.findByKey((String) split.get(0));
                    if (tile != null) {
                        Integer num = StringParser.parseInt((String) split.get(1));
                        if (num != null) {
                            int intValue = num;
                            Integer num2 = StringParser.parseInt((String) split.get(2));
                            if (num2 != null) {
                                int intValue2 = num2;
                                Integer num3 = StringParser.parseInt(StringOps.removeSuffix((String) split.get(3), ".png"));
                                if (num3 != null) {
                                    tileSpec = new TileSpec(tile, intValue, intValue2, num3.intValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        if (tileSpec == null) {
            return new DefaultHandler(this.fallbackHandler, interceptorChain);
        }
        return new RequestEntry(interceptorChain, tileSpec, (TileRepository) this.renderOptionsRef.get());
    }
}
