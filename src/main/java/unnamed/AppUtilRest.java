/*
 * Gathers unrelated helpers: view state entries and per-view state lookup, conversion of tile
 * results into HTTP responses, service lookup and creation, task results turned into bundles or
 * notification data, and motion vector selectors. Several interface methods depend on the
 * instance's kind, so one class serves several roles, and the lookups by key or by context all end
 * in getService. The static methods share ViewState.cache, which getForView guards with the map's
 * own monitor while reading or writing it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Several methods switch on kind: getNowMillis, createProvider and parseResponse. Any value
 * outside their listed cases takes the default branch.
 * AppUtil's pieces that need classes held nowhere (view state entries, the tile server's responses, services, notification tasks, motion vectors).
 */
public class AppUtilRest implements ServiceProvider, ServiceFactory, Describable, ExtendedMarker, ValueSink, Transformer {
    /**
     * Reading ViewState.cache initializes ViewState if it is not loaded yet. The value itself is
     * not used.
     */
    public static final Entry createEntry(int elementId, String trace) {
        WeakHashMap cache = ViewState.cache;
        return new Entry(elementId, trace);
    }
    /**
     * Reads ViewState.cache as createEntry does, so ViewState is loaded first.
     */
    public static final WrappedEntry createWrapper(int elementId, String trace) {
        WeakHashMap cache = ViewState.cache;
        // elementId is ignored here, and the wrapper always starts with all four insets at zero.
        return new WrappedEntry(new InsetsValues(0, 0, 0, 0), trace);
    }
    /**
     * WeakHashMap is not thread-safe. Lookup and insert therefore share the cache lock, so two
     * threads cannot create two states for one view.
     */
    public static ViewState getForView(View view) {
        ViewState viewState;
        synchronized (ViewState.cache) {
            viewState = (ViewState) ViewState.cache.get(view);
            // The first call for a view creates and stores its state; later calls get that same
            // instance while the weakly keyed view stays in the map.
            if (viewState == null) {
                viewState = new ViewState(view);
                ViewState.cache.put(view, viewState);
            }
        }
        return viewState;
    }
    /**
     * Only tile data gets a 200 with a body. Every error result gets an empty body and no-store.
     * Singletons are matched with equals, and results that carry values are matched with
     * instanceof. An unrecognized result is logged and yields null.
     */
    public static HttpResponse buildResponse(TileResult tileResult, HttpRequest httpRequest) {
        // A new builder per call; the branches below fill code, message, headers and body, and
        // only build() at the end creates the response.
        HttpResponseBuilder builder = new HttpResponseBuilder();
        builder.request = httpRequest;
        // Every response, error or not, is HTTP/1.1 and carries the original request.
        builder.protocol = Protocol.HTTP_1_1;
        // Tile data is checked first; the later branches call equals on tileResult, so a null
        // tileResult fails there with NullPointerException.
        if (tileResult instanceof TileData) {
            builder.code = 200;
            builder.message = "OK";
            builder.header("Content-Type", "image/png");
            TileData tileData = (TileData) tileResult;
            String str = tileData.cacheControl;
            // Cache-Control is sent only when the tile has one.
            if (str != null) {
                builder.header("Cache-Control", str);
            }
            String str2 = tileData.cacheTag;
            // A missing cache tag is still reported, as the literal unknown.
            if (str2 == null) {
                str2 = "unknown";
            }
            builder.header("X-Caldevik-Weather-Tile-Cache", str2);
            byte[] bytes = tileData.bytes;
            AppUtil appUtil = WeatherTileInterceptor.TILE_CODEC;
            Buffer2 buffer = new Buffer2();
            buffer.write(bytes.length, bytes);
            long length = (long) bytes.length;
            // The declared length matches the bytes written, e.g. a 512-byte tile gives length
            // 512.
            builder.body = new ResponseBody(length, buffer, 1);
        } else if (tileResult.equals(TileEmpty.instance)) {
            // An empty result maps to 404 rather than to an empty 200.
            builder.code = 404;
            builder.message = "Not Found";
            builder.header("Cache-Control", "no-store");
            // Error bodies are zero bytes with length 0.
            byte[] bytes = new byte[0];
            Buffer2 buffer = new Buffer2();
            buffer.write(0, bytes);
            builder.body = new ResponseBody(0, buffer, 1);
        } else if (tileResult.equals(TileUnauthorized.instance)) {
            builder.code = 401;
            builder.message = "Unauthorized";
            builder.header("Cache-Control", "no-store");
            byte[] bytes = new byte[0];
            Buffer2 buffer = new Buffer2();
            buffer.write(0, bytes);
            builder.body = new ResponseBody(0, buffer, 1);
        } else if (tileResult instanceof TileRateLimited) {
            builder.code = 429;
            builder.message = "Too Many Requests";
            builder.header("Cache-Control", "no-store");
            Number number = ((TileRateLimited) tileResult).retryAfter;
            // Without retryAfter the header is left out; a value of 2.9 is sent as 2.
            if (number != null) {
                // intValue truncates any fraction of the retry delay.
                builder.header("Retry-After", String.valueOf(number.intValue()));
            }
            byte[] bytes = new byte[0];
            Buffer2 buffer = new Buffer2();
            buffer.write(0, bytes);
            builder.body = new ResponseBody(0, buffer, 1);
        } else if (tileResult.equals(TileInvalid.instance)) {
            builder.code = 422;
            builder.message = "Unprocessable Entity";
            builder.header("Cache-Control", "no-store");
            byte[] bytes = new byte[0];
            Buffer2 buffer = new Buffer2();
            buffer.write(0, bytes);
            builder.body = new ResponseBody(0, buffer, 1);
        } else if (tileResult instanceof TileHttpError) {
            // The upstream status passes through unchanged with a generic message.
            builder.code = ((TileHttpError) tileResult).status;
            builder.message = "Error";
            builder.header("Cache-Control", "no-store");
            byte[] bytes = new byte[0];
            Buffer2 buffer = new Buffer2();
            buffer.write(0, bytes);
            builder.body = new ResponseBody(0, buffer, 1);
        } else {
            Logger2.logUnknownResult();
            return null;
        }
        return builder.build();
    }
    @Override
    public Service getService(Class<?> clazz) {
        // Creation is delegated to InstanceCreator for the requested class.
        return InstanceCreator.createInstance(clazz);
    }
    /**
     * Kind 17 yields the named service. Every other kind yields a new instance with kind 19.
     */
    @Override
    public Object createProvider() {
        switch (this.kind) {
            case 17:
                return new NamedService("IntegrityService");
            default:
                return new AppUtil(19);
        }
    }
    @Override
    public Service getServiceWithContext(Class<?> clazz, ServiceContext serviceContext) {
        // The context plays no part; this gives the same as getService.
        return getService(clazz);
    }
    @Override
    public Service getServiceFromKey(ServiceKey serviceKey, ServiceContext serviceContext) {
        // The key is turned into its Java class, so key and context lookups both end in
        // getService.
        return getServiceWithContext(RouteUtils.javaClassOf(serviceKey), serviceContext);
    }
    /**
     * Kind 23 returns null when notification_data is absent. Other kinds return the bundle on
     * success and otherwise throw IOException SERVICE_NOT_AVAILABLE wrapping the task error.
     * Checked exceptions escape through sneakyThrow without being declared.
     */
    @Override
    public Object parseResponse(PendingTask pendingTask) {
        try {
            switch (this.kind) {
                case 23: {
                    // Reads the result without checking isSuccess; a result that is not a Bundle
                    // throws ClassCastException, which the catch below rethrows.
                    Intent intent = ((Bundle) pendingTask.getResult()).getParcelable("notification_data");
                    if (intent == null) {
                        return null;
                    }
                    // Wraps the intent found under notification_data.
                    return new NotificationData(intent);
                }
                default:
                    if (pendingTask.isSuccess()) {
                        return (Bundle) pendingTask.getResult();
                    }
                    // Level 3 is Log.DEBUG, so the message is built only when debug logging is on
                    // for this tag.
                    if (Log.isLoggable("Rpc", 3)) {
                        Log.d("Rpc", "Error making request: " + pendingTask.getError());
                    }
                    throw new IOException("SERVICE_NOT_AVAILABLE", pendingTask.getError());
            }
        } catch (Throwable thrown) {
            // The catch also takes the IOException thrown above, so every failure leaves by this
            // one rethrow.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * A bundle carrying the google.messenger key becomes a null result. Any other bundle, or null,
     * passes through unchanged.
     */
    @Override
    public PendingTask transform(Object obj) {
        boolean z = false;
        Bundle bundle = (Bundle) obj;
        int i = ServiceConnection2.version;
        // A null bundle skips the key check and is passed through as null.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            z = true;
        }
        if (z) {
            // Still an immediate result, but with null as its value.
            return LazyFunctionsKt.immediateResult(null);
        }
        return LazyFunctionsKt.immediateResult(bundle);
    }
    @Override
    public int getResultType() {
        // Constant 0 for every instance.
        return 0;
    }
    @Override
    public MotionVector selectLast(long time, MotionVector initial, MotionVector target, MotionVector velocity) {
        // Ignores the time and the other vectors; the velocity argument is always the result.
        return velocity;
    }
    @Override
    public int getDefaultType() {
        return 0;
    }
    @Override
    public MotionVector selectByTime(long time, MotionVector initial, MotionVector target, MotionVector velocity) {
        // Only negative times pick initial, so time zero already selects target.
        return time < 0 ? initial : target;
    }
}
